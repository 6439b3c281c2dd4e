/*
 * Flattens pastable collections into one grid list: a header item for each collection, followed by
 * its entries. Each entry carries its collection's locked flag. The item type decides which holder
 * is used, and spanSize lets the grid give headers a full row while entries take their own widths.
 * Header rows show only the title, and entry rows bind the item and the click listener for the
 * layout to use.
 */
package tech.solviria.utc_android.keyboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.solviria.utc_android.databinding.KeyboardListItemHeaderBinding
import tech.solviria.utc_android.databinding.KeyboardListItemPastableBinding
import tech.solviria.utc_android.utils.models.Pastable
import tech.solviria.utc_android.utils.models.PastableCollection

class FontsKeyboardPastableListAdapter(private val clickListener: FontsKeyboardPastableListClickListener) :
    ListAdapter<FontsKeyboardPastableListAdapter.DataItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * A header for each collection followed by its entries, all locked when the collection is.
     */
    fun submit(collections: List<PastableCollection>, model: FontsInputMethodServiceModel) {
        submitList(collections.flatMap { collection ->
            val locked = model.isLocked(collection)
            // For collection A with two entries and collection B with one, the list is Header A,
            // A1, A2, Header B, B1.
            listOf(DataItem.Header(collection)) + collection.pastables.map { DataItem.PastableItem(it, locked) }
        })
    }

    /**
     * Grid spans of the item at [position]: a header fills the row of 12.
     */
    fun spanSize(position: Int) = when (val item = getItem(position)) {
        is DataItem.Header -> 12
        is DataItem.PastableItem -> item.pastable.spanSize
    }

    /**
     * Sealed, so each when over DataItem, including the one in spanSize, covers both kinds without
     * an else.
     */
    sealed class DataItem {
        abstract val id: String

        data class Header(val collection: PastableCollection) : DataItem() {
            /**
             * The prefix keeps a header's id apart from an entry whose id equals the collection
             * name.
             */
            override val id: String
                get() = "header:" + collection.name
        }

        data class PastableItem(val pastable: Pastable, val locked: Boolean) : DataItem() {
            override val id: String
                get() = pastable.id
        }
    }

    class HeaderViewHolder(private val binding: KeyboardListItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DataItem.Header) {
            binding.textView.setText(item.collection.titleResource)
            binding.executePendingBindings()
        }
    }

    class PastableViewHolder(private val binding: KeyboardListItemPastableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: FontsKeyboardPastableListClickListener, item: DataItem.PastableItem) {
            binding.item = item
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<DataItem>() {
        /**
         * Identity comes from id, and contents from data-class equality, so a change in locked
         * alone rebinds an entry in place.
         */
        override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem == newItem
    }

    /**
     * Headers get type 0 and entries get type 1, and onCreateViewHolder uses this to pick the
     * layout.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is DataItem.Header) HEADER else PASTABLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderViewHolder(KeyboardListItemHeaderBinding.inflate(inflater, parent, false))
        } else {
            PastableViewHolder(KeyboardListItemPastableBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type matches the item type chosen by getItemViewType, so the casts hold.
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as DataItem.Header)
            is PastableViewHolder -> holder.bind(clickListener, getItem(position) as DataItem.PastableItem)
        }
    }

    companion object {
        private const val HEADER = 0
        private const val PASTABLE = 1
    }
}
