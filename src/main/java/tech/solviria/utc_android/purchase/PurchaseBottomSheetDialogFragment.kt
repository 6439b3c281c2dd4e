/*
 * Shows a purchase bottom sheet driven by `PurchaseViewModel`. `onCreateView` builds the model
 * from the app-wide service and billing instances and binds it to the layout. It then observes the
 * model's one-shot requests to log in, to register or to launch an intent. Each request is acted
 * on and then cleared through the matching `after…` call, so it does not fire again. Payment
 * results from the service's alipay and tenpay objects go to the same model method, and the login
 * and register paths close the sheet before opening `LoginActivity`.
 */
package tech.solviria.utc_android.purchase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.PurchaseBottomSheetBinding
import tech.solviria.utc_android.login.LoginActivity
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

class PurchaseBottomSheetDialogFragment(val text: String? = null) :
    BottomSheetDialogFragment() {

    companion object {

        /**
         * Always returns the new sheet, but shows it only when a fragment manager is given; with
         * null the sheet is created and never shown.
         */
        fun present(
            fragmentManager: FragmentManager?,
            text: String? = null
        ): PurchaseBottomSheetDialogFragment {
            val purchaseBottomSheetDialogFragment = PurchaseBottomSheetDialogFragment(text)

            fragmentManager?.let { fm ->
                purchaseBottomSheetDialogFragment.show(fm, null)
            }

            return purchaseBottomSheetDialogFragment
        }

    }

    private lateinit var viewModel: PurchaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment is not attached, since both the model and the intents need the
        // host activity.
        val activity = requireNotNull(activity)
        val application = activity.application

        val solviriaService = SolviriaService.getInstance(application)
        val billingRepository = BillingRepository.getInstance(application)

        val viewModelFactory = PurchaseViewModelFactory(
            solviriaService,
            billingRepository,
            application,
            activity,
            application,
            false
        )

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
        // A model kept across a recreation pays through the activity that hosts the sheet now.
        viewModel.activity = activity

        val binding: PurchaseBottomSheetBinding =
            DataBindingUtil.inflate(inflater, R.layout.purchase_bottom_sheet, container, false)
        // Without a lifecycle owner, LiveData used in the layout would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.startLoginActivity.observe(this, Observer {
            // Comparing with `true` also skips a null value.
            if (it == true) {
                login()
                viewModel.afterStartLogin()
            }
        })

        viewModel.startRegisterActivity.observe(this, Observer {
            if (it == true) {
                register()
                viewModel.afterStartRegister()
            }
        })

        viewModel.startActivityWithIntent.observe(this, Observer {
            // The pair holds a first-choice intent and an optional fallback. The fallback is
            // started only when no activity can handle the first intent, and the request is
            // cleared either way.
            if (it != null) {
                try {
                    startActivity(it.first)
                } catch (e: ActivityNotFoundException) {
                    it.second?.let { startActivity(it) }
                }

                viewModel.afterStartActivityWithIntent()
            }
        })

        // Both payment sources feed the same handler, so the model treats a result the same
        // whichever service produced it.
        solviriaService.alipay.paymentResult.observe(this, Observer { payResult ->
            viewModel.onPurchaseResultChanged(payResult)
        })

        solviriaService.tenpay.paymentResult.observe(this, Observer { payResult ->
            viewModel.onPurchaseResultChanged(payResult)
        })

        return binding.root
    }

    private fun login() {
        // Closes the sheet before leaving for the login screen, so it is not still showing on
        // return.
        dismiss()
        val loginIntent = Intent(activity, LoginActivity::class.java)
        // The register path differs only in the destination id passed under this key.
        loginIntent.putExtra("startDestinationId", R.id.login_fragment)
        startActivity(loginIntent)
    }

    private fun register() {
        dismiss()
        val registerIntent = Intent(activity, LoginActivity::class.java)
        registerIntent.putExtra("startDestinationId", R.id.register_fragment)
        startActivity(registerIntent)
    }

}
