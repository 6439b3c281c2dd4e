/*
 * Builds text progress bars for how much of the current day, week, month and year has passed, each
 * placed after a localized label that is read through the context field. Each text getter turns
 * the companion's clock helpers into elapsed seconds, divides that by the length of the period in
 * seconds, and passes the fraction to getProgressString, which draws ten squares and a percentage.
 */
package tech.solviria.utc_android.utils.models

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import tech.solviria.utc_android.R

enum class PastableTextProgress : Pastable {
    Day {
        override val text: String
            get() = calendar.run {
                (getHourInDay()*60*60+getMinInHour()*60+getSecondInMin()).toDouble()/86400.0 to R.string.pastable_progress_day
            }.let { context?.getString(it.second)+" "+getProgressString(it.first) }
    },
    Week {
        override val text: String
            get() = calendar.run {
                (getDayInWeek() * 24.0 * 60 * 60 +
                        getHourInDay()*60*60+getMinInHour()*60+getSecondInMin()) / (getTotalDayInWeek() * 24.0 * 60 * 60) to R.string.pastable_progress_week
            }.let { context?.getString(it.second) + " " + getProgressString(it.first) }
    },
    Month {
        override val text: String
            get() = calendar.run {
                (getDayInMonth() * 24.0 * 60 * 60 +
                        getHourInDay()*60*60+getMinInHour()*60+getSecondInMin()) / (getTotalDayInMonth() * 24.0 * 60 * 60) to R.string.pastable_progress_month
            }.let { context?.getString(it.second) + " " + getProgressString(it.first) }
    },
    Year {
        override val text: String
            get() = calendar.run {
                (getDayInYear() * 24.0 * 60 * 60 +
                        getHourInDay()*60*60+getMinInHour()*60+getSecondInMin()) / (getTotalDayInYear() * 24.0 * 60 * 60) to R.string.pastable_progress_year
            }.let { context?.getString(it.second) + " " + getProgressString(it.first) }
    };
    override val id: String
        get() = name
    override val spanSize: Int
        get() = 12

    /**
     * Must be assigned before text is read, because the label string is taken from it.
     */
    var context: Context? = null

    companion object {
        /**
         * This is a getter, so each use builds a fresh Calendar set to the current time.
         */
        private val calendar get() = Calendar.getInstance()

        private val dayInYearFormatter = SimpleDateFormat("D", Locale.US)
        private val dayInMonthFormatter = SimpleDateFormat("d", Locale.US)
        private val dayOfWeekFormatter = SimpleDateFormat("EEE", Locale.US)
        private val hourInDayFormatter = SimpleDateFormat("HH", Locale.US)
        private val minInHourFormatter = SimpleDateFormat("mm", Locale.US)
        private val secondInMinFormatter = SimpleDateFormat("ss", Locale.US)

        protected fun getDayInYear() = dayInYearFormatter.format(Date()).toInt()-1
        protected fun getTotalDayInYear() = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        protected fun getDayInMonth() = dayInMonthFormatter.format(Date()).toInt()-1
        protected fun getTotalDayInMonth() = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        /**
         * Monday is 0 whatever the locale's first weekday is, and Locale.US keeps the day names in
         * English so the branches match.
         */
        protected fun getDayInWeek() = when(dayOfWeekFormatter.format(Date())) {
            "Mon" -> 0
            "Tue" -> 1
            "Wed" -> 2
            "Thu" -> 3
            "Fri" -> 4
            "Sat" -> 5
            "Sun" -> 6
            else -> 7
        }
        protected fun getTotalDayInWeek() = calendar.getActualMaximum(Calendar.DAY_OF_WEEK)
        protected fun getHourInDay() = hourInDayFormatter.format(Date()).toInt()
        protected fun getMinInHour() = minInHourFormatter.format(Date()).toInt()
        protected fun getSecondInMin() = secondInMinFormatter.format(Date()).toInt()

        protected fun getProgressString(progress: Double): String {
            // Math.rint rounds halves to even: 0.357 gives 3.57, so 4 filled squares and "35.7%",
            // while 0.25 gives 2.5 and only 2 filled squares. String.format uses the default
            // locale, so the decimal separator follows the device.
            val fillCount = Math.rint(progress * 10).toInt()
            return (1..10).joinToString("") { i ->
                if (i <= fillCount) "■" else "□"
            } + " " + String.format("%.1f%%", progress * 100)
        }
    }
}
