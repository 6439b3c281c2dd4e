/*
 * Builds one page of the pastables screen for the PastableType named in its arguments: a side menu
 * of the type's collections and a 12-column grid of their headers and items. Tapping an item
 * copies its text to the clipboard. It opens the purchase sheet instead when the collection is not
 * free and the cached pro status is not pro. Tapping a menu entry selects it and scrolls the grid
 * so that collection's header sits at the top. The grid is resubmitted on each pro status change,
 * which locks or unlocks headers.
 */
package tech.solviria.utc_android.pastable

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.FragmentPastableListBinding
import tech.solviria.utc_android.purchase.PurchaseBottomSheetDialogFragment
import tech.solviria.utc_android.utils.billing.BillingRepository
import tech.solviria.utc_android.utils.models.PastableTextProgress
import tech.solviria.utc_android.utils.models.PastableType

/**
 * One page of the pastables screen: a menu of the type's collections beside a grid of their items.
 */
class PastableListFragment : Fragment() {

    companion object {
        /**
         * newInstance stores the type's enum name under this key and onCreateView reads it back
         * with valueOf, so a missing or unknown name throws.
         */
        private const val ARG_TYPE = "type"

        fun newInstance(type: PastableType) = PastableListFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type.name) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPastableListBinding>(
            inflater, R.layout.fragment_pastable_list, container, false
        )
        val context = requireContext()
        val billingRepository = BillingRepository.getInstance(requireActivity().application)
        // Each progress value gets the application context rather than this fragment's, since the
        // application context outlives the screen.
        PastableTextProgress.values().forEach { it.context = context.applicationContext }
        val collections = PastableType.valueOf(requireArguments().getString(ARG_TYPE)!!).collections

        val adapter = PastableListAdapter(context, PastableListener { item ->
            if (!item.collection.isFree && billingRepository.proStatusLiveData.value?.isPro != true) {
                PurchaseBottomSheetDialogFragment.present(parentFragmentManager)
            } else {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The collection's title serves as the clip's label.
                clipboard.setPrimaryClip(ClipData.newPlainText(getString(item.collection.titleResource), item.pastable.text))
                Toast.makeText(context, R.string.pastable_copied, Toast.LENGTH_SHORT).show()
            }
        })
        // Headers span all 12 columns, so each takes a full row; an item takes its spanSize, e.g.
        // spanSize 4 fits three items to a row and 6 fits two.
        val layoutManager = GridLayoutManager(context, 12)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (val item = adapter.currentList[position]) {
                    is PastableListAdapter.DataItem.Header -> 12
                    is PastableListAdapter.DataItem.PastableItem -> item.pastable.spanSize
                }
        }
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.adapter = adapter

        // The lateinit local lets the listener lambda refer to the adapter it is being passed to;
        // it is assigned before any click can arrive.
        lateinit var menuAdapter: PastableMenuListAdapter
        menuAdapter = PastableMenuListAdapter(context, PastableMenuListener { collection ->
            menuAdapter.submit(collections, collection)
            // This finds the header by collection name and gives -1 when that collection is not in
            // the current list, in which case nothing scrolls.
            val position = adapter.currentList.indexOfFirst {
                it is PastableListAdapter.DataItem.Header && it.collection.name == collection.name
            }
            // Offset 0 puts the header at the top edge rather than merely into view.
            if (position >= 0) layoutManager.scrollToPositionWithOffset(position, 0)
        })
        binding.menuRecycleView.layoutManager = LinearLayoutManager(context)
        binding.menuRecycleView.adapter = menuAdapter
        // The first collection starts selected; with no collections the selection is null.
        menuAdapter.submit(collections, collections.firstOrNull())

        // Submitting once now fills the grid before the observer runs. The observer then delivers
        // the current value again, and the diff finds no change when it is the same.
        adapter.submit(collections, billingRepository.proStatusLiveData.value?.isPro == true)
        // Headers show their locks only while the user is not pro.
        billingRepository.proStatusLiveData.observe(viewLifecycleOwner, Observer { proStatus ->
            adapter.submit(collections, proStatus?.isPro == true)
        })

        return binding.root
    }
}
