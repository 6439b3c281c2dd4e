/*
 * Lets a bound row report a click as only its collection to the callback.
 */
package tech.solviria.utc_android.pastable

import tech.solviria.utc_android.utils.models.PastableCollection

class PastableMenuListener(val clickListener: (collection: PastableCollection) -> Unit) {

    fun onClick(item: PastableMenuListAdapter.DataItem) = clickListener(item.collection)

}
