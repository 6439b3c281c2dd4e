/*
 * Sets up one account screen from its navigation arguments and sends the user back to the login
 * screen when the work is done. The view model is built through RegisterViewModelFactory with the
 * app-wide SolviriaService and BillingRepository, then given the mode argument. Its four error
 * LiveData values are copied onto the matching input fields. When resetPasswordSuccessfully
 * becomes true, the fragment navigates to login and then reports this back through
 * afterHandleResetPasswordSuccessfully. A menu item offers the same way back to login.
 */
package tech.solviria.utc_android.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.FragmentRegisterBinding
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

class RegisterFragment : Fragment() {
    val args: RegisterFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentRegisterBinding>(
            inflater, R.layout.fragment_register, container, false
        )

        // requireNotNull throws if the fragment has no activity. The application is then passed to
        // the factory twice, once as the Context and once as the Application.
        val application = requireNotNull(this.activity).application
        val service = SolviriaService.getInstance(application)
        val repository = BillingRepository.getInstance(application)
        val viewModelFactory =
            RegisterViewModelFactory(service, repository, application, application)
        // The view model is scoped to this fragment, so it is reused across view recreation. The
        // factory only runs when no instance exists yet.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            RegisterViewModel::class.java
        )

        // Using the view lifecycle lets layout bindings and the observers below stop when the view
        // is destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Mode is written again each time the view is created, so it always matches the current
        // arguments.
        viewModel.mode = args.mode

        viewModel.phoneEditTextError.observe(viewLifecycleOwner) { binding.phoneEditText.error = it }
        viewModel.codeEditTextError.observe(viewLifecycleOwner) { binding.verifyCodeEditText.error = it }
        viewModel.passwordEditTextError.observe(viewLifecycleOwner) { binding.passwordEditText.error = it }
        viewModel.verifyPasswordEditTextError.observe(viewLifecycleOwner) { binding.verifyPasswordEditText.error = it }

        viewModel.resetPasswordSuccessfully.observe(viewLifecycleOwner) {
            // Comparing with true also skips a null value. Navigation comes before the view model
            // is told the event was handled.
            if (it == true) {
                this.findNavController()
                    .navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment())
                viewModel.afterHandleResetPasswordSuccessfully()
            }
        }

        (this.activity as? LoginActivity)?.supportActionBar?.title = getString(args.title)

        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        this.setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.menu_login_register, menu)

    /**
     * The login item is consumed by returning true. Any other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_item_login -> {
                this.findNavController()
                    .navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
