package tech.solviria.utc_android.utils.models

/**
 * A text style of the fonts screen and keyboard; favourites store its id.
 */
interface Transformable {
    val id: String
    fun transform(text: String): String
    fun isFree(): Boolean
}
