package com.sydelio.millheater.activity.settings.account

/**
 * The newsletter setting the old personal-info screen opens: the same screen as Settings ->
 * Notifications.
 */
class LetterSettingActivity : NotificationsActivity()
