/*
 * Turns a list of pastable collections into one flat RecyclerView list: each collection's header,
 * followed by its items. It draws headers and items with two kinds of view holder. submit builds
 * the flat list and hands it to ListAdapter, which diffs it against the old list with
 * PastableListDiffCallback, matching rows by the id each DataItem derives. getItemViewType picks a
 * view type for each row, onCreateViewHolder inflates the binding for that type, and
 * onBindViewHolder casts the row back to the kind that the type implies.
 */
package tech.solviria.utc_android.pastable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.solviria.utc_android.databinding.ListItemHeaderBinding
import tech.solviria.utc_android.databinding.ListItemPastableBinding
import tech.solviria.utc_android.utils.models.Pastable
import tech.solviria.utc_android.utils.models.PastableCollection

/**
 * These two values must stay distinct, since onCreateViewHolder treats any value other than the
 * header type as an item.
 */
private const val ITEM_VIEW_TYPE_HEADER = 0
private const val ITEM_VIEW_TYPE_ITEM = 1

class PastableListAdapter(
    private val context: Context?,
    private val clickListener: PastableListener
) :
    ListAdapter<PastableListAdapter.DataItem, RecyclerView.ViewHolder>(PastableListDiffCallback()) {

    /**
     * Lists each collection's header, then its items. Headers of pro collections are locked
     * unless the user is pro.
     */
    fun submit(collections: List<PastableCollection>, isPro: Boolean) {
        // Example: collections of 3 and 2 pastables give 7 rows (header, 3 items, header, 2
        // items). A header is locked only when the user is not pro and the collection is not free.
        submitList(collections.flatMap { collection ->
            listOf(DataItem.Header(collection, !isPro && !collection.isFree)) +
                    collection.pastables.map { DataItem.PastableItem(it, collection) }
        })
    }

    /**
     * The when covers every subclass of the sealed DataItem, so adding a subclass makes this
     * branch list incomplete until it is extended.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
        is DataItem.PastableItem -> ITEM_VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder(ListItemHeaderBinding.inflate(inflater, parent, false))
            else -> ViewHolder(ListItemPastableBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches because the holder kind was chosen from getItemViewType for the same
        // position; a holder of any other kind is left unbound.
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as DataItem.Header, context)
            is ViewHolder -> holder.bind(getItem(position) as DataItem.PastableItem, clickListener)
        }
    }

    sealed class DataItem {
        /**
         * Identity used by areItemsTheSame. Items are keyed by collection name plus pastable id,
         * so one pastable listed in two collections gives two separate rows.
         */
        abstract val id: String

        data class Header(val collection: PastableCollection, val locked: Boolean) : DataItem() {
            override val id: String
                get() = "header:" + collection.name
        }

        data class PastableItem(val pastable: Pastable, val collection: PastableCollection) : DataItem() {
            override val id: String
                get() = collection.name + ":" + pastable.id
        }
    }

    class HeaderViewHolder(val binding: ListItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DataItem.Header, context: Context?) {
            binding.item = item
            // With a null context the title text is set to null.
            binding.textView.text = context?.getString(item.collection.titleResource)
            // Applies the new item at once, so a recycled row does not show its previous data
            // until the next frame.
            binding.executePendingBindings()
        }
    }

    class ViewHolder(val binding: ListItemPastableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DataItem.PastableItem, clickListener: PastableListener) {
            binding.item = item
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }
    }

}

/**
 * areContentsTheSame uses data class equality, so a header whose locked flag flips after a pro
 * change counts as the same row with changed contents.
 */
private class PastableListDiffCallback : DiffUtil.ItemCallback<PastableListAdapter.DataItem>() {
    override fun areItemsTheSame(
        oldItem: PastableListAdapter.DataItem,
        newItem: PastableListAdapter.DataItem
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: PastableListAdapter.DataItem,
        newItem: PastableListAdapter.DataItem
    ): Boolean = oldItem == newItem
}
