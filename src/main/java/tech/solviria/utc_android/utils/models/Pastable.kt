package tech.solviria.utc_android.utils.models

/**
 * An item to paste; spanSize is its width in a grid of 12 spans.
 */
interface Pastable {
    val id: String
    val text: String
    val spanSize: Int
    val numberOfLines: Int
        get() = 1
}
