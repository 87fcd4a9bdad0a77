/*
 * Pairs string and drawable resource ids with an optional unread count.
 */
package com.sydelio.millheater.data.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Setting(
    @StringRes var text: Int,
    @DrawableRes var icon: Int,
    var unreadCount: Int? = null
)
