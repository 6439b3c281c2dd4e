/*
 * Builds the menu rows for pastable collections and feeds them to a RecyclerView. Only `submit`
 * turns the collections into `DataItem`s: it works off the main thread and hands the list to
 * `ListAdapter`, which compares old and new rows with `PastableMenuListDiffCallback`. Each
 * `ViewHolder` then binds its item, the title text and the shared `PastableMenuListener` to one
 * inflated row layout.
 */
package tech.solviria.utc_android.pastable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.solviria.utc_android.databinding.ListItemMenuBinding
import tech.solviria.utc_android.utils.models.PastableCollection

class PastableMenuListAdapter(
    private val context: Context?,
    private val clickListener: PastableMenuListener
) :
    ListAdapter<PastableMenuListAdapter.DataItem, PastableMenuListAdapter.ViewHolder>(PastableMenuListDiffCallback()) {

    /**
     * Runs list building on the shared background pool, away from the main thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the latest list-building coroutine, or null before the first `submit`.
     */
    private var submitJob: Job? = null

    fun submit(
        collections: List<PastableCollection>,
        highlight: PastableCollection?
    ) {
        // Builds items off the main thread; each call cancels the coroutine of the call before, so
        // an older list is never submitted after a newer one.
        submitJob?.cancel()
        submitJob = adapterScope.launch {
            // A row is flagged only by name equality, so collections A, B and C with a highlight
            // named B give the flags false, true and false.
            val items = collections.map { collection ->
                DataItem(
                    collection,
                    collection.name == highlight?.name
                )
            }

            // `submitList` is handed the finished list on the main thread, where the adapter's
            // list updates are done.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(
            parent
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context, clickListener)
    }

    data class DataItem(
        val collection: PastableCollection,
        val highlighted: Boolean
    ) {
        /**
         * The id comes from the name alone, so two collections with the same name share an id.
         */
        val id: String
            get() = collection.name
    }

    class ViewHolder(val binding: ListItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: DataItem,
            context: Context?,
            clickListener: PastableMenuListener
        ) {
            binding.item = item

            // With a null context the title is null, and both text views are cleared.
            val title = context?.getString(item.collection.titleResource)
            binding.textView.text = title
            binding.highlightTextView.text = title

            binding.clickListener = clickListener

            // Applies the bound values now rather than on the next frame, so a reused row never
            // shows the previous item while RecyclerView lays it out.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Passes false for attachToRoot because RecyclerView attaches the row view itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ListItemMenuBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

}
