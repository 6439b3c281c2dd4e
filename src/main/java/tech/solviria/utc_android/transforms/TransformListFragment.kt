/*
 * One page of transforms for the TransformType in its arguments. Input text and star toggles
 * arrive through onInputChanged and onToggleStar. Both are stored in fields, copied into the view
 * model when onCreateView creates it, and forwarded to it directly afterwards. The list is
 * resubmitted each time the view model's transforms emit, along with the current pro status, input
 * and favourites.
 */
package tech.solviria.utc_android.transforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import tech.solviria.utc_android.databinding.FragmentTransformListBinding
import tech.solviria.utc_android.utils.models.TransformType

class TransformListFragment : Fragment() {

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: TransformType) = TransformListFragment().apply {
            arguments = bundleOf(ARG_TYPE to type.name)
        }
    }

    /**
     * Kept here as well, since TransformFragment may call in before the view model exists.
     */
    private var input = ""
    /**
     * Mirrors the star toggle; starts false, the same as the view model's default.
     */
    private var starOnly = false
    /**
     * Null until onCreateView runs; calls made before then update only the fields.
     */
    private var viewModel: TransformListViewModel? = null

    fun onInputChanged(input: String) {
        this.input = input
        viewModel?.input?.value = input
    }

    /**
     * Switches between all of the type's styles and the starred ones.
     */
    fun onToggleStar() {
        starOnly = !starOnly
        viewModel?.starOnly?.value = starOnly
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument throws from requireNotNull; an unknown name throws from valueOf.
        val type = TransformType.valueOf(requireNotNull(requireArguments().getString(ARG_TYPE)))
        val viewModelFactory = TransformListViewModelFactory(requireActivity().application, type)
        // The factory supplies the type, which the view model's constructor needs.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(TransformListViewModel::class.java)
        // Copying the fields in keeps input or a star toggle that arrived before the view model
        // existed.
        viewModel.input.value = input
        viewModel.starOnly.value = starOnly
        this.viewModel = viewModel

        val binding = FragmentTransformListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val adapter = TransformListAdapter(context, TransformListItemClickListener(this, viewModel))
        binding.transformList.layoutManager = LinearLayoutManager(context)
        binding.transformList.adapter = adapter
        viewModel.transforms.observe(viewLifecycleOwner, Observer {
            // Input and favourites are read as current values; transforms re-emits whenever either
            // changes, so they match the emitted list.
            adapter.submit(viewModel.isPro, viewModel.input.value, it, viewModel.favorites.value)
        })
        return binding.root
    }
}
