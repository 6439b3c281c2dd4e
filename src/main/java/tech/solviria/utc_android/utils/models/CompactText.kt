package tech.solviria.utc_android.utils.models

/**
 * The ideographic telegraph symbols: months 1-12, days 1-31 and hours 0-24, each range consecutive
 * from [base] for the value [first].
 */
enum class CompactText(private val first: Int, private val base: Int) {
    MONTH(1, 0x32C0),
    DAY(1, 0x33E0),
    HOUR(0, 0x3358);

    fun getString(value: Int): String = String(Character.toChars(base + value - first))
}
