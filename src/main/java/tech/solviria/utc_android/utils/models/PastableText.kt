/*
 * Holds one fixed piece of text to paste, keyed by id and sized in grid spans.
 */
package tech.solviria.utc_android.utils.models

data class PastableText(override val id: String, override val text: String, override val spanSize: Int) : Pastable
