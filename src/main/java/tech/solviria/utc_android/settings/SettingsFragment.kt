/*
 * Settings screen whose layout is bound to a SettingsViewModel, built by a factory from the
 * billing repository and the application. Four view-model flags drive the UI: the purchase sheet,
 * the keyboard setup sheet, an activity launch with a fallback intent, and a user-group dialog.
 * Each observer acts only on a set value.
 */
package tech.solviria.utc_android.settings

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.FragmentSettingsBinding
import tech.solviria.utc_android.purchase.PurchaseBottomSheetDialogFragment
import tech.solviria.utc_android.utils.billing.BillingRepository

/**
 * The settings screen. Each one-shot event of the view model is acted on once and then reset
 * through its after-method.
 */
class SettingsFragment : Fragment() {

    private lateinit var viewModel: SettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val application = requireActivity().application

        val viewModelFactory = SettingsViewModelFactory(
            BillingRepository.getInstance(application),
            application,
            application
        )
        // Scoped to this fragment, so the same view model survives configuration changes and the
        // factory is used only when none exists yet.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)

        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Lets layout expressions observe the view model's LiveData for as long as this view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.showPurchaseDiaglog.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                // The sheets go through childFragmentManager, so they belong to this fragment.
                PurchaseBottomSheetDialogFragment.present(childFragmentManager)
                viewModel.afterShowPurchaseDialog()
            }
        })

        viewModel.showInstallKeyboardDiaglog.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                KeyboardSetupBottomSheetDialogFragment.present(childFragmentManager)
                viewModel.afterShowInstallKeyboardDialog()
            }
        })

        viewModel.startActivityWithIntent.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                try {
                    // The pair's first intent is tried; if no activity handles it, the second is
                    // started when it is not null. The reset follows either path.
                    startActivity(it.first)
                } catch (e: ActivityNotFoundException) {
                    it.second?.let { fallback -> startActivity(fallback) }
                }
                viewModel.afterStartActivityWithIntent()
            }
        })

        viewModel.showWeChatUserGroup.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.settings_user_group_title)
                    .setMessage(R.string.settings_user_group_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                viewModel.afterShowUserGroup()
            }
        })

        return binding.root
    }
}
