/*
 * Produces date and time snippets in decorative character styles. Each entry's text getter reads
 * the current date fields from the companion's SimpleDateFormat helpers and joins them with
 * separators. It then passes either the whole string or each part to an AlphabetTransform style,
 * except Date5, which builds its text from CompactText lookups. All patterns use Locale.US, so
 * month and weekday names stay in English whatever the device language. Every field is read from
 * the clock again on each access.
 */
package tech.solviria.utc_android.utils.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The constants are not declared in numeric order, so values() and ordinal follow this listing
 * rather than the number in each name.
 */
enum class PastableTextTimely : Pastable {
    Month1 {
        override val text: String
            get() = "/"+ AlphabetTransform.BoldItalicSerif.transform(getMonthInYearWord())+"./"
    },
    Month2 {
        override val text: String
            get() = "/"+ AlphabetTransform.MathematicalScript.transform(getMonthInYearWord())+"./"
    },
    Date1 {
        override val text: String
            get() = AlphabetTransform.NegativeSquared.transform(getMonthInYearWord())+" "+AlphabetTransform.NegativeCircled.transform(getDayInMonth())
    },
    Date2 {
        override val text: String
            get() = AlphabetTransform.Squared.transform(getMonthInYearWord())+" "+AlphabetTransform.Circled.transform(getDayInMonth())
    },
    Date9 {
        override val text: String
            get() = AlphabetTransform.SmallCaps.transform(getMonthInYearWordFull())+"."+ AlphabetTransform.MonoSpace.transform(getDayInMonth())
    },
    Date10 {
        // Unlike Date9, the month, the dot and the day are styled together as one string.
        override val text: String
            get() = AlphabetTransform.SmallCaps.transform(getMonthInYearWordFull()+"."+getDayInMonth())
    },
    Date3 {
        override val text: String
            get() = AlphabetTransform.SuperScriptNum.transform(getMonthInYearDigit())+"/"+AlphabetTransform.SubscriptNum.transform(getDayInMonth())+" "+AlphabetTransform.SmallCaps.transform(getDayOfWeek())
    },
    Date4 {
        override val text: String
            get() = AlphabetTransform.MathDoubleStruck.transform(getMonthInYearDigit()+"/"+getDayInMonth()+" "+getDayOfWeek())
    },
    Date5 {
        override val text: String
            get() = CompactText.MONTH.getString(getMonthInYearDigit().toInt())+CompactText.DAY.getString(getDayInMonth().toInt())+CompactText.HOUR.getString(getHourInDay().toInt())
    },
    Date6 {
        override val text: String
            get() = AlphabetTransform.BoldSerif.transform(getMonthInYearDigit()+"/"+getDayInMonth()+" "+getDayOfWeek())
    },
    Date7 {
        override val text: String
            get() = AlphabetTransform.BoldSan.transform(getMonthInYearDigit()+"/"+getDayInMonth()+" "+getHourInDay()+":"+getMinInHour()+getMarker())
    },
    Date12 {
        override val text: String
            get() = AlphabetTransform.SuperScriptNum.transform(getYear()+getMonthInYearDigit()+getDayInMonth())+ AlphabetTransform.SubscriptNum.transform(getHourInDay() + getMinInHour())
    },
    Date11 {
        override val text: String
            get() = AlphabetTransform.BoldSan.transform(getYear()+"."+getMonthInYearDigit()+"."+getDayInMonth())
    },
    Date8 {
        override val text: String
            get() = AlphabetTransform.SubscriptNum.transform(getYear()+"."+getMonthInYearDigit()+"."+getDayInMonth())
    },
    Week1 {
        override val text: String
            get() = AlphabetTransform.SmallCaps.transform("week")+AlphabetTransform.NegativeCircled.transform(getWeekOfYear())
    },
    Week2 {
        override val text: String
            get() = AlphabetTransform.SmallCaps.transform("week")+AlphabetTransform.Circled.transform(getWeekOfYear())
    },
    Week3 {
        override val text: String
            get() = AlphabetTransform.Squared.transform("week")+AlphabetTransform.SuperScriptNum.transform(getWeekOfYear())
    },
    Week4 {
        override val text: String
            get() = AlphabetTransform.NegativeSquared.transform("week")+AlphabetTransform.SuperScriptNum.transform(getWeekOfYear())
    };

    override val id: String
        get() = name
    override val spanSize: Int
        get() = 6

    companion object {
        private val yearFormatter = SimpleDateFormat("yyyy", Locale.US)
        /**
         * The "M" and "d" patterns are not zero-padded, so month and day take one or two digits.
         */
        private val monthInYearDigitFormatter = SimpleDateFormat("M", Locale.US)
        private val monthInYearWordFormatter = SimpleDateFormat("MMM", Locale.US)
        private val monthInYearFullWordFormatter = SimpleDateFormat("MMMM", Locale.US)
        private val dayInMonthFormatter = SimpleDateFormat("d", Locale.US)
        private val dayOfWeekFormatter = SimpleDateFormat("EEEE", Locale.US)
        private val hourInDayFormatter = SimpleDateFormat("HH", Locale.US)
        private val minInHourFormatter = SimpleDateFormat("mm", Locale.US)
        private val markerFormatter = SimpleDateFormat("a", Locale.US)
        private val weekOfYearFormatter = SimpleDateFormat("w", Locale.US)

        protected fun getYear(): String = yearFormatter.format(Date())
        protected fun getMonthInYearDigit(): String = monthInYearDigitFormatter.format(Date())
        protected fun getMonthInYearWord(): String = monthInYearWordFormatter.format(Date())
        protected fun getMonthInYearWordFull(): String = monthInYearFullWordFormatter.format(Date())
        protected fun getDayInMonth(): String = dayInMonthFormatter.format(Date())
        protected fun getDayOfWeek(): String = dayOfWeekFormatter.format(Date())
        protected fun getHourInDay(): String = hourInDayFormatter.format(Date())
        protected fun getMinInHour(): String = minInHourFormatter.format(Date())
        protected fun getMarker(): String = markerFormatter.format(Date())
        protected fun getWeekOfYear(): String = weekOfYearFormatter.format(Date())
    }
}
