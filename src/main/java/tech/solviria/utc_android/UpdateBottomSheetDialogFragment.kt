/*
 * present stores the note in the fragment arguments and shows the sheet. onCreateView reads the
 * note back and wires both buttons, each of which dismisses the sheet.
 */
package tech.solviria.utc_android

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.solviria.utc_android.databinding.UpdateBottomSheetBinding

/**
 * Tells of a newer version: its release note, OK opens the store page, cancel closes the sheet.
 */
class UpdateBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val RELEASE_NOTE = "releaseNote"

        /**
         * Unlike a constructor parameter, arguments are kept when the system recreates the
         * fragment, so the note survives rotation.
         */
        fun present(fragmentManager: FragmentManager, releaseNote: String) =
            UpdateBottomSheetDialogFragment().apply {
                arguments = bundleOf(RELEASE_NOTE to releaseNote)
                show(fragmentManager, null)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UpdateBottomSheetBinding.inflate(inflater, container, false)
        // Without arguments, the text is set to null and the view stays empty.
        binding.releaseNote.text = arguments?.getString(RELEASE_NOTE)
        binding.okButton.setOnClickListener {
            // The market scheme opens a store app; the web page is the fallback without one.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tech.solviria.utc_android.domestic")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=tech.solviria.utc_android.domestic")))
            }
            // Reached only after one of the two store launches returns.
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        // No binding field is kept; the listeners capture what they need.
        return binding.root
    }
}
