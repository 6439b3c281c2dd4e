package tech.solviria.utc_android.utils.models

/**
 * A menu entry of a pastables tab; name identifies it and titleResource is its string.
 */
class PastableCollection(val name: String, val titleResource: Int, val pastables: List<Pastable>, val isFree: Boolean)
