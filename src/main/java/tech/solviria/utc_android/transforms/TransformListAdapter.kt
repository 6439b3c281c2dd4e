/*
 * Builds the list of text previews for a RecyclerView. submit runs every transform over the input
 * on a background dispatcher, drops transforms that return the text unchanged, and marks each
 * result locked or favored. It then hands the list to ListAdapter on the main thread, which diffs
 * it with TransformListDiffCallback. Each ViewHolder binds one DataItem and the shared click
 * listener into the data-binding layout.
 */
package tech.solviria.utc_android.transforms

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

import tech.solviria.utc_android.R
import tech.solviria.utc_android.database.favorites.FavoriteTransform
import tech.solviria.utc_android.databinding.ListItemTransformBinding
import tech.solviria.utc_android.utils.models.Transformable

class TransformListAdapter(val context: Context?, private val clickListener: TransformListItemClickListener) :
    ListAdapter<TransformListAdapter.DataItem, TransformListAdapter.ViewHolder>(TransformListDiffCallback()) {

    private val adapterScope = CoroutineScope(Dispatchers.Default)
    private var submitJob: Job? = null

    fun submit(isPro: Boolean, input: String?, transforms: List<Transformable>?, favorites: List<FavoriteTransform>?) {
        // Cancelling the previous job keeps a slower, older computation from replacing a newer
        // list. A null transforms list submits null, which empties the list.
        submitJob?.cancel()
        submitJob = adapterScope.launch {
            // Null or empty input falls back to the hint string resource, or to a fixed literal
            // when context is null.
            val text = if (!input.isNullOrEmpty()) input else context?.getString(R.string.edit_text_hint) ?: "MD Fonts"
            val items = transforms?.mapNotNull {
                val transformed = it.transform(text)
                // Transforms that leave the text unchanged are not listed
                if (transformed == text) return@mapNotNull null
                // An item is locked only when the user is not pro and the transform is not free.
                val locked = !isPro && !it.isFree()
                // An item is favored when any favorite has this transform's id. Null favorites
                // leave every item unfavored.
                val favored = favorites?.any { f -> f.id == it.id } ?: false
                DataItem(transformed, locked, favored, it)
            }
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    data class DataItem(val text: String, val locked: Boolean, val favored: Boolean, val transform: Transformable)

    class ViewHolder private constructor(private val binding: ListItemTransformBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: TransformListItemClickListener, item: DataItem) {
            binding.item = item
            binding.clickListener = clickListener
            // Applies the bindings at once, so a recycled row shows its new item before it is
            // drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ListItemTransformBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position))
    }
}
