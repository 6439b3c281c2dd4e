package tech.solviria.utc_android.keyboard

class FontsKeyboardFontsListItemClickListener(val clickListener: (item: FontsKeyboardFontsListAdapter.DataItem) -> Unit) {

    /**
     * The binding passes a null item when the row has none; that click is dropped.
     */
    fun onClick(item: FontsKeyboardFontsListAdapter.DataItem?) {
        item?.let(clickListener)
    }
}
