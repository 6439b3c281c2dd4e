package tech.solviria.utc_android.pastable

class PastableListener(val clickListener: (item: PastableListAdapter.DataItem.PastableItem) -> Unit) {

    /**
     * The binding passes its current item, which is null before one is set; such a click is dropped.
     */
    fun onClick(item: PastableListAdapter.DataItem.PastableItem?) {
        item?.let(clickListener)
    }

}
