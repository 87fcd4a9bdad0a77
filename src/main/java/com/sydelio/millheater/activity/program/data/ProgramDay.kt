/*
 * Ties each weekday to a lowercase string key and a localized label resource, and maps a key back
 * to its day.
 */
package com.sydelio.millheater.activity.program.data

import android.content.Context

import androidx.annotation.StringRes

import com.sydelio.millheater.R

enum class ProgramDay(
    val key: String, @param:StringRes val nameRes: Int
) {
    MONDAY("monday", R.string.programpage_program_mon), TUESDAY(
        "tuesday", R.string.programpage_program_tue
    ),
    WEDNESDAY("wednesday", R.string.programpage_program_wed), THURSDAY(
        "thursday",
        R.string.programpage_program_thu
    ),
    FRIDAY("friday", R.string.programpage_program_fri), SATURDAY(
        "saturday",
        R.string.programpage_program_sat
    ),
    SUNDAY("sunday", R.string.programpage_program_sun);

    fun getLocalizedName(context: Context): String {
        return context.getString(this.nameRes)
    }

    companion object {
        /**
         * Scans the seven entries in order using an exact, case-sensitive match, so "Monday" or
         * any unknown key returns null.
         */
        fun fromKey(key: String): ProgramDay? {
            for (day in entries) {
                if (day.key == key) {
                    return day
                }
            }
            return null
        }
    }
}
