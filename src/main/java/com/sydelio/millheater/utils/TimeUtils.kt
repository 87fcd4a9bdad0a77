/*
 * Collects stateless helpers for clock times and dates: formatting times, dates and zone offsets,
 * finding midnight instants in UTC and Oslo, converting "yyyy-MM-dd HH:mm:ss" strings between
 * zones and to epoch values, and working out program durations from "H:mm" strings. Every
 * SimpleDateFormat is created inside the call that uses it, so no formatter state is shared
 * between calls. Several parsers report failure with sentinel results ("", -1f, "-1"), while the
 * java.time LocalDate, LocalTime and LocalDateTime parsers throw on malformed input.
 * getDurationString relies on getDurationInMinutes, which normalises its inputs through
 * addLeadingZeros before parsing.
 */
package com.sydelio.millheater.utils

import android.content.Context
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.TimeParts
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object TimeUtils {


    const val UTC_TIMEZONE = "UTC"
    /**
     * IANA zone id used by getStartOfDayNorway and convertDateToISO8601Norway; several other
     * methods repeat the same literal instead of this constant.
     */
    const val OSLO_TIMEZONE = "Europe/Oslo"


    /**
     * Gives the current wall-clock time in the zone. An unknown or malformed id makes ZoneId.of
     * throw, and that is caught and returned as an empty string.
     */
    fun getCurrentTimeInTimeZone(timeZoneString: String): String {
        return try {
            val zonedDateTime = ZonedDateTime.now(ZoneId.of(timeZoneString))
            val formatter = DateTimeFormatter.ofPattern("HH:mm")
            zonedDateTime.format(formatter)
        } catch (e: Exception) {
            Timber.e(e, "Error getting current time in time zone")
            ""
        }
    }

    /**
     * Uses the offset at the current instant, so a zone with daylight saving gives different
     * results across the year. For example, +05:30 is 19800 s, giving hours 5 and minutes 30, so
     * the result is "GMT+05:30". A null or unknown id throws inside the try and yields "".
     */
    fun getTimeZoneOffset(timeZoneId: String?): String {
        return try {
            val zonedDateTime = ZonedDateTime.now(ZoneId.of(timeZoneId))
            val offset = zonedDateTime.offset
            val offsetSeconds = offset.totalSeconds
            val hours = offsetSeconds / 3600
            val minutes = (offsetSeconds % 3600) / 60
            // The sign comes from hours and both parts are printed with abs. For example, -03:30
            // is -12600 s, giving hours -3 and minutes -30, which prints "GMT-03:30".
            val sign = if (hours >= 0) "+" else "-"
            String.format("GMT%s%02d:%02d", sign, abs(hours), abs(minutes))
        } catch (e: Exception) {
            Timber.e(e, "Error getting time zone offset")
            ""
        }
    }

    /**
     * True only when givenDate lies more than 60 000 ms before now. A future date gives a negative
     * difference and so false, and exactly one minute gives false.
     */
    fun isMoreThanOneMinuteAhead(givenDate: Date): Boolean {
        return Date().time - givenDate.time > 60000L
    }


    // Converts decimal-hour offsets such as "GMT+5.5" into "GMT+05:30"
    private fun formatTimeZoneString(timeZoneString: String): String {
        if (timeZoneString.startsWith("GMT") && timeZoneString.contains(".") && !timeZoneString.contains(":")) {

            val parts = timeZoneString.split("+", "-", ignoreCase = true)
            val sign = if (timeZoneString.contains("+")) "+" else "-"
            val timeParts = parts[1].split(".")
            // Each tenth of an hour is 6 minutes, so the single fraction digit is multiplied by 6.
            val formattedTimeParts = timeParts[0].padStart(2, '0') + ":" + ((timeParts[1].toInt() * 6).toString().padStart(2, '0'))
            return "GMT$sign$formattedTimeParts"
        } else {
            return timeZoneString
        }
    }



    fun formatTime(hourOfDay: Int, minute: Int): String {
        return String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute)
    }

    /**
     * The month is zero-based, as with Calendar, hence the +1. Month 0 and day 5 print as "05.01."
     * followed by the four-digit year.
     */
    fun formatDate(year: Int, month: Int, dayOfMonth: Int): String {
        return String.format(Locale.getDefault(), "%02d.%02d.%04d", dayOfMonth, month + 1, year)
    }


    /**
     * Both timestamps are epoch milliseconds rendered in the given zone. TimeZone.getTimeZone
     * falls back to GMT for an id it does not recognise.
     */
    fun formatLongDateDay(startTimestamp: Long, endTimestamp: Long, timezone: String): String {
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone(timezone)
        return "${formatter.format(Date(startTimestamp))}-${formatter.format(Date(endTimestamp))}"
    }


    /**
     * Uses the device's default zone and locale, so the month name is localised.
     */
    fun formatLongDateMonth(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("MMMM dd", Locale.getDefault())
        return dateFormat.format(Date(timestamp))
    }


    fun formatLongDateYear(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        return dateFormat.format(Date(timestamp))
    }

    /**
     * Truncates to midnight of the date's UTC day; with plusDay the result is the next UTC
     * midnight, giving an exclusive upper bound for a day range.
     */
    fun getStartOfDayUTC(date: Date, plusDay: Boolean): Date {
        val utcCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone(UTC_TIMEZONE))
        utcCalendar.time = date
        utcCalendar.set(Calendar.HOUR_OF_DAY, 0)
        utcCalendar.set(Calendar.MINUTE, 0)
        utcCalendar.set(Calendar.SECOND, 0)
        utcCalendar.set(Calendar.MILLISECOND, 0)
        if (plusDay) {
            utcCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return utcCalendar.time
    }

    /**
     * ISO_INSTANT always prints in UTC with a trailing Z, whatever the device zone.
     */
    fun convertDateToISO8601UTC(date: Date): String {
        val instant = date.toInstant()
        val formatter = DateTimeFormatter.ISO_INSTANT
        return formatter.format(instant)
    }

    /**
     * Midnight is taken on the Oslo calendar. The returned instant is therefore 23:00 or 22:00 UTC
     * on the previous day, depending on daylight saving.
     */
    fun getStartOfDayNorway(date: Date, plusDay: Boolean): Date {
        val osloCalendar = Calendar.getInstance(TimeZone.getTimeZone(OSLO_TIMEZONE))
        osloCalendar.time = date
        osloCalendar.set(Calendar.HOUR_OF_DAY, 0)
        osloCalendar.set(Calendar.MINUTE, 0)
        osloCalendar.set(Calendar.SECOND, 0)
        osloCalendar.set(Calendar.MILLISECOND, 0)
        if (plusDay) {
            osloCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return osloCalendar.time
    }

    fun convertDateToISO8601Norway(date: Date): String {
        val osloTimeZone = TimeZone.getTimeZone(OSLO_TIMEZONE)
        // The Z pattern letter prints the offset without a colon, such as +0100 or +0200.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        dateFormat.timeZone = osloTimeZone
        return dateFormat.format(date)
    }




    /**
     * Parses in the device's default zone and returns epoch milliseconds as a Float, or -1f when
     * the text does not match the pattern.
     */
    fun convertDateStringToFloat(dateString: String?): Float {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val dateMillis: Long
        try {
            val date = dateFormat.parse(dateString)
            dateMillis = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
            return -1f
        }

        return dateMillis.toFloat()
    }

    /**
     * Reads the text as Oslo wall-clock time and returns its epoch milliseconds as a decimal
     * string, or "-1" on a parse failure.
     */
    fun convertToMillisecondsOslo(isoDate: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val timeZone = TimeZone.getTimeZone("Europe/Oslo")
        format.timeZone = timeZone

        try {
            val date = format.parse(isoDate)
            return date.time.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            return "-1"
        }
    }
    /**
     * Input and output share the Oslo zone, so no shift occurs and the result is simply the HH:mm
     * part of the input.
     */
    fun extractTimeOslo(dateTime: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        val timeZone = TimeZone.getTimeZone("Europe/Oslo")
        inputFormat.timeZone = timeZone

        outputFormat.timeZone = timeZone

        return try {
            val date = inputFormat.parse(dateTime)
            date?.let { outputFormat.format(it) } ?: "-1"
        } catch (e: ParseException) {
            e.printStackTrace()
            "-1"
        }
    }

    /**
     * Treats the input as UTC wall-clock time and shifts it to Oslo. A 12:00:00 input becomes
     * 13:00:00 in winter and 14:00:00 in summer. Malformed input throws DateTimeParseException.
     */
    fun convertUTCToOsloTime(utcTime: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        val localDateTime = LocalDateTime.parse(utcTime, inputFormatter)

        val utcDateTime = ZonedDateTime.of(localDateTime, ZoneId.of("UTC"))

        val osloDateTime = utcDateTime.withZoneSameInstant(ZoneId.of("Europe/Oslo"))

        return osloDateTime.format(outputFormatter)
    }

    /**
     * Uses the device's default zone. isAfter is strict, so exactly 12:00:00 returns false.
     */
    fun isCurrentTimeAfter12PM(): Boolean {

        val twelvePM = LocalTime.NOON
        val currentTime = LocalTime.now()
        return currentTime.isAfter(twelvePM)
    }

    fun isCurrentTimeAfter1PM(): Boolean {

        val onePM = LocalTime.of(13, 0)
        val currentTime = LocalTime.now()
        return currentTime.isAfter(onePM)
    }


    /**
     * Expects ISO "yyyy-MM-dd" input and throws DateTimeParseException otherwise; the sibling
     * formatters below share this rule.
     */
    fun formatDateToDayMonthYear(dateString: String): String {
        val inputDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputDateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val date = LocalDate.parse(dateString, inputDateFormatter)
        return date.format(outputDateFormatter)
    }

    fun formatDateToMonthYear(dateString: String): String {
        val inputDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputDateFormatter = DateTimeFormatter.ofPattern("MM-yyyy")
        val date = LocalDate.parse(dateString, inputDateFormatter)
        return date.format(outputDateFormatter)
    }
    fun formatDateToYear(dateString: String): String {
        val inputDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputDateFormatter = DateTimeFormatter.ofPattern("yyyy")
        val date = LocalDate.parse(dateString, inputDateFormatter)
        return date.format(outputDateFormatter)
    }

    fun formatDateToMonth(dateString: String): String {
        val inputDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputDateFormatter = DateTimeFormatter.ofPattern("MM")
        val date = LocalDate.parse(dateString, inputDateFormatter)
        return date.format(outputDateFormatter)
    }
    fun formatDateToDay(dateString: String): String {
        val inputDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputDateFormatter = DateTimeFormatter.ofPattern("dd")
        val date = LocalDate.parse(dateString, inputDateFormatter)
        return date.format(outputDateFormatter)
    }

    /**
     * The timestamp is in seconds. Month abbreviations are always English, and the time is shown
     * in the device zone.
     */
    fun formatLastUpdatedDate(timestamp: Long): String {
        val date = Date(timestamp * 1000) // Convert timestamp to milliseconds

        val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH)
        return dateFormat.format(date)
    }


    /**
     * Also takes seconds; both years are read from the same default-zone Calendar, so the
     * comparison follows local time.
     */
    fun isCurrentYear(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        calendar.time = Date(timestamp * 1000) // Convert timestamp to milliseconds
        val timestampYear = calendar.get(Calendar.YEAR)

        return currentYear == timestampYear
    }



    /**
     * Normalising first means "07:05" and "7:5" both reach the "H:mm" parser as "7:05". In 12-hour
     * mode "13:05" becomes "01:05 PM", with the AM/PM text depending on the default locale.
     */
    fun getProgramTime(time: String, is24HourFormat: Boolean): String {
        val cleanedTime = removeLeadingZeros(time)
        val formatter = DateTimeFormatter.ofPattern("H:mm")
        val parsedTime = LocalTime.parse(cleanedTime, formatter)

        return if (is24HourFormat) {
            parsedTime.format(DateTimeFormatter.ofPattern("HH:mm"))
        } else {
            parsedTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
        }
    }



    /**
     * A missing or non-numeric part becomes 0, so "7" gives "7:00".
     */
    private fun removeLeadingZeros(time: String): String {
        val parts = time.split(":")
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: 0

        return String.format("%d:%02d", hours, minutes)
    }
    /**
     * "7:5" gives "07:05". Hours above 23 pass through unchanged, so a later LocalTime.parse of
     * the result throws.
     */
    fun addLeadingZeros(time: String): String {
        val parts = time.split(":")
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: 0

        return String.format( "%02d:%02d", hours, minutes)
    }

    /**
     * Uses the same parsing as addLeadingZeros, so a missing or invalid part becomes 0 rather than
     * an error.
     */
    fun extractTimePartsFromString(time: String): TimeParts {
        val parts = time.split(":")
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: 0
        return TimeParts(hours, minutes)
    }

    /**
     * Builds an hours-and-minutes string from the minute count. For example, 90 minutes gives "1"
     * plus the hour suffix, a space, then "30" plus the minute suffix. A zero duration gives "0"
     * plus the minute suffix.
     */
    fun getDurationString(startTime: String, endTime: String, context: Context): String {
        val durationMinutes = getDurationInMinutes(startTime, endTime, context)
        val hours = durationMinutes / 60
        val minutes = durationMinutes % 60

        val stringBuilder = StringBuilder()
        if (hours > 0) stringBuilder.append(hours.toString() + context.getString(R.string.mill_hour))
        if (minutes > 0) {
            if (stringBuilder.isNotEmpty()) stringBuilder.append(" ")
            stringBuilder.append(minutes.toString() + context.getString(R.string.mill_minute))
        }
        if (stringBuilder.isEmpty()) stringBuilder.append("0" + context.getString(R.string.mill_minute))

        return stringBuilder.toString()
    }

    /**
     * A time equal to the program_time_twelve_p string is swapped for the program_time_zero_a
     * string before parsing. When the end time is that string, a day is added, so it counts as
     * midnight at the end of the day. An end earlier than the start also wraps past midnight:
     * "22:00" to "2:00" gives 240.
     */
    fun getDurationInMinutes(startTime: String, endTime: String, context: Context): Long {

        val formatter = DateTimeFormatter.ofPattern("H:mm", Locale.getDefault())

        val stringText12P = context.getString(R.string.program_time_twelve_p)
        val stringText12A = context.getString(R.string.program_time_zero_a)

        val formattedStartTime = addLeadingZeros(if (startTime == stringText12P) stringText12A else startTime)
        val formattedEndTime = addLeadingZeros(if (endTime == stringText12P) stringText12A else endTime)

        val start = LocalTime.parse(formattedStartTime, formatter)
        val end = LocalTime.parse(formattedEndTime, formatter)

        // Both values are LocalDateTime without a zone, so daylight-saving changes never stretch
        // or shrink the duration; the actual date only anchors the two times.
        val today = LocalDate.now()
        val startDateTime = LocalDateTime.of(today, start)

        var endDateTime = LocalDateTime.of(today, end)
        if (endTime == stringText12P || endDateTime.isBefore(startDateTime)) {
            endDateTime = endDateTime.plusDays(1)
        }

        val duration = Duration.between(startDateTime, endDateTime)
        return duration.toMinutes()
    }



    /**
     * "1:30" gives 90. A missing or non-numeric part counts as 0.
     */
    fun toMinutes(time: String): Int {
        val parts = time.split(":")
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: 0
        return hours * 60 + minutes
    }
    /**
     * Inverse of toMinutes: 90 gives "01:30". Values of 1440 or more are not wrapped, so 1500
     * gives "25:00".
     */
    fun Int.toTime(): String {
        val h = this / 60
        val m = this % 60
        return String.format("%02d:%02d", h, m)
    }
    /**
     * Only HH:mm is printed, so the result wraps around midnight: "23:50" plus 20 gives "00:10".
     * Text that cannot be parsed is returned unchanged.
     */
    fun addMinutes(time: String, minutesToAdd: Int): String {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = try { format.parse(time) } catch (e: ParseException) { null } ?: return time

        val calendar = Calendar.getInstance().apply {
            this.time = date
            add(Calendar.MINUTE, minutesToAdd)
        }

        return format.format(calendar.time)
    }
}
