/*
 * Tells DiffUtil that two menu rows are the same row when their ids match, and unchanged only when
 * the two items are equal.
 */
package tech.solviria.utc_android.pastable

import androidx.recyclerview.widget.DiffUtil

class PastableMenuListDiffCallback : DiffUtil.ItemCallback<PastableMenuListAdapter.DataItem>() {
    override fun areItemsTheSame(
        oldItem: PastableMenuListAdapter.DataItem,
        newItem: PastableMenuListAdapter.DataItem
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: PastableMenuListAdapter.DataItem,
        newItem: PastableMenuListAdapter.DataItem
    ): Boolean = oldItem == newItem
}
