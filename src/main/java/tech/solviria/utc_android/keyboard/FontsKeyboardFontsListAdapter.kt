/*
 * Shows one row per font transform with that transform's rendering of a sample string. Each row
 * also carries selected and locked flags, computed from the keyboard model at submit time. Rows
 * are matched by transform id and compared by data-class equality, so after a new choice only the
 * old and the new selected rows rebind. Clicks reach the listener through the row's binding.
 */
package tech.solviria.utc_android.keyboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.solviria.utc_android.databinding.KeyboardListItemTransformBinding
import tech.solviria.utc_android.utils.models.Transformable

class FontsKeyboardFontsListAdapter(private val clickListener: FontsKeyboardFontsListItemClickListener) :
    ListAdapter<FontsKeyboardFontsListAdapter.DataItem, FontsKeyboardFontsListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * One row a style, showing its transform of [sample].
     */
    fun submit(transforms: List<Transformable>, sample: String, model: FontsInputMethodServiceModel) {
        submitList(transforms.map {
            DataItem(it, it.transform(sample), it.id == model.chosen.id, model.isLocked(it))
        })
    }

    data class DataItem(val transform: Transformable, val text: String, val selected: Boolean, val locked: Boolean)

    /**
     * The private constructor leaves from() as the only way to create a holder.
     */
    class ViewHolder private constructor(private val binding: KeyboardListItemTransformBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: FontsKeyboardFontsListItemClickListener, item: DataItem) {
            binding.item = item
            binding.clickListener = clickListener
            // Applies the new item now instead of on the next frame, so a recycled row never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder =
                ViewHolder(KeyboardListItemTransformBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<DataItem>() {
        override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem.transform.id == newItem.transform.id
        override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position))
    }
}
