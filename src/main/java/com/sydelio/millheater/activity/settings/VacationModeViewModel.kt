/*
 * Holds the start and end of a vacation period as separate mutable date and time fields. All of
 * them are read from one Date captured at construction, so start and end begin equal.
 */
package com.sydelio.millheater.activity.settings

import android.app.Application
import com.sydelio.millheater.ui.BaseViewModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class VacationModeViewModel(
    application: Application,
    coroutineScope: CoroutineScope
) : BaseViewModel(application, coroutineScope) {

    val date: Date = Date()

    /**
     * java.util.Date's getters give years since 1900 and zero-based months, so these fields use
     * the same form.
     */
    var startYear: Int = date.year
    var startMonth: Int = date.month
    var startDay: Int = date.date
    var startHour: Int = date.hours
    var startMinutes: Int = date.minutes

    var endYear: Int = date.year
    var endMonth: Int = date.month
    var endDay: Int = date.date
    var endHour: Int = date.hours
    var endMinutes: Int = date.minutes

}
