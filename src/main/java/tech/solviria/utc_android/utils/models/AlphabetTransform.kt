package tech.solviria.utc_android.utils.models

/**
 * Maps ASCII letters and digits to a Unicode style: A-Z from [upper], a-z from [lower] and 0-9
 * from [digit] as consecutive code points (0 = the style lacks them), except [holes], pairs of
 * ASCII key and replacement (the Letterlike Symbols the ranges skip). A [lower] of -1 looks a
 * lower-case letter up in upper case. Every other character is kept.
 */
enum class AlphabetTransform(
    private val free: Boolean,
    private val upper: Int,
    private val lower: Int,
    private val digit: Int,
    private val holes: String = ""
) : Transformable {
    BoldSerif(true, 0x1D400, 0x1D41A, 0x1D7CE),
    BoldItalicSerif(false, 0x1D468, 0x1D482, 0),
    BoldSan(false, 0x1D5D4, 0x1D5EE, 0x1D7EC),
    MonoSpace(true, 0x1D670, 0x1D68A, 0x1D7F6),
    MathematicalScript(false, 0x1D49C, 0x1D4B6, 0, "BℬEℰFℱHℋIℐLℒMℳRℛeℯgℊoℴ"),
    MathDoubleStruck(false, 0x1D538, 0x1D552, 0x1D7D8, "CℂHℍNℕPℙQℚRℝZℤ"),
    // No small capital X exists, so x stays.
    SmallCaps(true, 0, -1, 0, "AᴀBʙCᴄDᴅEᴇFꜰGɢHʜIɪJᴊKᴋLʟMᴍNɴOᴏPᴘQꞯRʀSꜱTᴛUᴜVᴠWᴡYʏZᴢ"),
    Circled(true, 0x24B6, 0x24D0, 0x245F, "0⓪"),
    NegativeCircled(false, 0x1F150, -1, 0x2775, "0⓿"),
    Squared(false, 0x1F130, -1, 0),
    NegativeSquared(false, 0x1F170, -1, 0),
    SuperScriptNum(true, 0, 0, 0x2070, "1¹2²3³"),
    SubscriptNum(true, 0, 0, 0x2080);

    override val id: String
        get() = name

    override fun isFree() = free

    override fun transform(text: String): String = buildString {
        text.forEach { c ->
            val code = codeOf(c)
            if (code == null) append(c) else appendCodePoint(code)
        }
    }

    private fun codeOf(ch: Char): Int? {
        if (ch >= '\u0080') return null
        val c = if (lower < 0) ch.uppercaseChar() else ch
        val hole = holes.indexOf(c)
        return when {
            hole >= 0 -> holes[hole + 1].code
            c in 'A'..'Z' && upper > 0 -> upper + (c - 'A')
            c in 'a'..'z' && lower > 0 -> lower + (c - 'a')
            c in '0'..'9' && digit > 0 -> digit + (c - '0')
            else -> null
        }
    }
}
