/*
 * Checks the text-styling models under Robolectric. It checks each AlphabetTransform against
 * expected Unicode code points and both ends of each CompactText range. It also checks the shape
 * of every PastableTextProgress text and checks PastableTextTimely.Date5 against the current
 * calendar.
 */
package tech.solviria.utc_android.utils.models

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    /**
     * Builds the expected text from code points, because most styled characters lie outside the
     * Basic Multilingual Plane and need surrogate pairs, which char literals cannot hold.
     */
    private fun cp(vararg codes: Int) = buildString { codes.forEach { appendCodePoint(it) } }

    @Test
    fun eachStyleMapsLettersAndDigitsAsTheUnicodeChartsAndKeepsWhatItLacks() {
        // The hyphen has no styled form in any row, so it must come back unchanged, as must 'x' in
        // SmallCaps and letters in the number-only styles.
        val k = '-'.code
        // Some rows pin irregular cases: script B and e come from the Letterlike block (0x212C,
        // 0x212F), and NegativeCircled and Squared give upper and lower case the same symbol.
        val rows = listOf(
            Triple(AlphabetTransform.BoldSerif, "Az9-", cp(0x1D400, 0x1D433, 0x1D7D7, k)),
            Triple(AlphabetTransform.BoldItalicSerif, "Bz1", cp(0x1D469, 0x1D49B, '1'.code)),
            Triple(AlphabetTransform.BoldSan, "Ma5-", cp(0x1D5E0, 0x1D5EE, 0x1D7F1, k)),
            Triple(AlphabetTransform.MonoSpace, "m0-", cp(0x1D696, 0x1D7F6, k)),
            Triple(AlphabetTransform.MathematicalScript, "BAe1", cp(0x212C, 0x1D49C, 0x212F, '1'.code)),
            Triple(AlphabetTransform.MathDoubleStruck, "CAa2-", cp(0x2102, 0x1D538, 0x1D552, 0x1D7DA, k)),
            Triple(AlphabetTransform.SmallCaps, "Wex1", cp(0x1D21, 0x1D07, 'x'.code, '1'.code)),
            Triple(AlphabetTransform.Circled, "Aa09-", cp(0x24B6, 0x24D0, 0x24EA, 0x2468, k)),
            Triple(AlphabetTransform.NegativeCircled, "Aa01-", cp(0x1F150, 0x1F150, 0x24FF, 0x2776, k)),
            Triple(AlphabetTransform.Squared, "Zz1", cp(0x1F149, 0x1F149, '1'.code)),
            Triple(AlphabetTransform.NegativeSquared, "Aw1", cp(0x1F170, 0x1F186, '1'.code)),
            Triple(AlphabetTransform.SuperScriptNum, "a14", cp('a'.code, 0xB9, 0x2074)),
            Triple(AlphabetTransform.SubscriptNum, "a09", cp('a'.code, 0x2080, 0x2089))
        )
        // Fails when a style is added to the enum without a row here.
        assertEquals(AlphabetTransform.values().toSet(), rows.map { it.first }.toSet())
        rows.forEach { (style, input, expected) -> assertEquals(style.name, expected, style.transform(input)) }
    }

    @Test
    fun compactTextCoversBothEndsOfEachRange() {
        // The expected ranges are month 1..12 to 0x32C0..0x32CB, day 1..31 to 0x33E0..0x33FE, and
        // hour 0..24 to 0x3358..0x3370.
        assertEquals(
            cp(0x32C0, 0x32CB, 0x33E0, 0x33FE, 0x3358, 0x3370),
            CompactText.MONTH.getString(1) + CompactText.MONTH.getString(12) +
                    CompactText.DAY.getString(1) + CompactText.DAY.getString(31) +
                    CompactText.HOUR.getString(0) + CompactText.HOUR.getString(24)
        )
    }

    @Test
    fun progressEntriesShowTheirLabelTenSquaresAndAPercentage() {
        // Every entry gets the Robolectric application as its context before any text is read.
        PastableTextProgress.values().forEach { it.context = RuntimeEnvironment.getApplication() }
        PastableTextProgress.values().forEach {
            // The regex allows either '.' or ',' as the decimal mark, with one decimal digit.
            val match = Regex("""(\w+) [■□]{10} (\d+)[.,]\d%""").matchEntire(it.text)
            assertTrue(it.text, match != null && match.groupValues[1] == it.name && match.groupValues[2].toInt() <= 100)
        }
    }

    @Test
    fun date5IsTheTelegraphSymbolsOfTheCurrentMonthDayAndHour() {
        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January gives 0x32C0, matching MONTH.getString(1). Day
        // 1 gives 0x33DF + 1 = 0x33E0.
        assertEquals(
            cp(0x32C0 + now.get(Calendar.MONTH), 0x33DF + now.get(Calendar.DAY_OF_MONTH), 0x3358 + now.get(Calendar.HOUR_OF_DAY)),
            PastableTextTimely.Date5.text
        )
    }
}
