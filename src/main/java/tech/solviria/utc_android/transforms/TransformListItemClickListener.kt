package tech.solviria.utc_android.transforms

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import tech.solviria.utc_android.R
import tech.solviria.utc_android.purchase.PurchaseBottomSheetDialogFragment

/**
 * Row actions of a transform list. The bindings may pass a null item before one is bound.
 */
class TransformListItemClickListener(private val fragment: Fragment, private val viewModel: TransformListViewModel) {

    /**
     * Copies the row's styled text to the clipboard; a locked style opens the purchase sheet
     * instead.
     */
    fun onClick(item: TransformListAdapter.DataItem?) {
        val context = fragment.context ?: return
        val text = item?.text ?: return
        if (item.locked) {
            PurchaseBottomSheetDialogFragment.present(fragment.activity?.supportFragmentManager)
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(context, R.string.transform_copied, Toast.LENGTH_SHORT).show()
    }

    fun onLockButtonClick(view: View, item: TransformListAdapter.DataItem?) {
        PurchaseBottomSheetDialogFragment.present(fragment.activity?.supportFragmentManager)
    }

    /**
     * Offers to star the row's style, or to unstar it when it is starred.
     */
    fun onMoreButtonClick(view: View, item: TransformListAdapter.DataItem?) {
        item ?: return
        PopupMenu(view.context, view).apply {
            menu.add(if (item.favored) R.string.transform_unstar else R.string.transform_star)
            setOnMenuItemClickListener {
                viewModel.setFavored(item.transform, !item.favored)
                true
            }
            show()
        }
    }
}
