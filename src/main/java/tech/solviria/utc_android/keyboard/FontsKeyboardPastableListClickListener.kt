package tech.solviria.utc_android.keyboard

class FontsKeyboardPastableListClickListener(val clickListener: (item: FontsKeyboardPastableListAdapter.DataItem.PastableItem) -> Unit) {

    /**
     * The binding passes a null item when the row has none; that click is dropped.
     */
    fun onClick(item: FontsKeyboardPastableListAdapter.DataItem.PastableItem?) {
        item?.let(clickListener)
    }
}
