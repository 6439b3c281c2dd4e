package tech.solviria.utc_android.utils.models

/**
 * Puts a combining [mark] after every character (after the whole pair of a surrogate pair).
 */
enum class DecorationTransform(private val mark: Char, private val free: Boolean) : Transformable {
    StrikeThrough('\u0336', true),
    Underline('\u0332', true),
    DoubleUnderline('\u0333', false),
    Slash('\u0338', false);

    override val id: String
        get() = name

    override fun isFree() = free

    override fun transform(text: String): String = buildString {
        text.forEach {
            append(it)
            if (!it.isHighSurrogate()) append(mark)
        }
    }
}
