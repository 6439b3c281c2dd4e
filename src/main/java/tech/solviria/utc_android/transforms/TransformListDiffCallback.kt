/*
 * Rows are matched by transform id, so a row keeps its identity when its other fields change, and
 * counts as unchanged only when old and new items are equal.
 */
package tech.solviria.utc_android.transforms

import androidx.recyclerview.widget.DiffUtil

class TransformListDiffCallback : DiffUtil.ItemCallback<TransformListAdapter.DataItem>() {
    override fun areItemsTheSame(oldItem: TransformListAdapter.DataItem, newItem: TransformListAdapter.DataItem): Boolean {
        return oldItem.transform.id == newItem.transform.id
    }

    override fun areContentsTheSame(oldItem: TransformListAdapter.DataItem, newItem: TransformListAdapter.DataItem): Boolean {
        return oldItem == newItem
    }
}
