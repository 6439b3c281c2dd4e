/*
 * Builds the login screen around a LoginViewModel scoped to this fragment and bound into the
 * layout. The view model's two validation LiveData are pushed onto the edit texts' error fields.
 * Its one-shot forget-password flag becomes a navigation to the register fragment in
 * FORGET_PASSWORD mode, and the fragment then clears the flag. The options menu offers a plain
 * route to the same register fragment with default arguments.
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
import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.FragmentLoginBinding
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

class LoginFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentLoginBinding>(inflater, R.layout.fragment_login, container, false)
        // requireNotNull throws if the fragment is not attached to an activity when the view is
        // created.
        val application = requireNotNull(activity).application
        val service = SolviriaService.getInstance(application)
        val repository = BillingRepository.getInstance(application)
        // The application object is passed as both the Context and the Application argument.
        val factory = LoginViewModelFactory(service, repository, application, application)
        // The provider keeps the view model across configuration changes, so the factory only runs
        // when no instance exists yet for this fragment.
        val viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        binding.apply {
            // Using the view lifecycle makes bindings and observers stop when the view is
            // destroyed, even if the fragment itself lives on in the back stack.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = viewModel
        }
        viewModel.apply {
            phoneEditTextError.observe(viewLifecycleOwner) {
                // A null error clears the field's error indicator, so a value that becomes valid
                // removes the message.
                binding.phoneEditText.error = it
            }
            passwordEditTextError.observe(viewLifecycleOwner) {
                binding.passwordEditText.error = it
            }
            showForgetPassword.observe(viewLifecycleOwner) {
                // Comparing with true also covers a null value, and the false emitted after
                // navigation is ignored.
                if (it == true) {
                    val action = LoginFragmentDirections.actionLoginFragmentToRegisterFragment()
                    action.mode = RegisterViewModel.Mode.FORGET_PASSWORD
                    action.title = R.string.forget_password
                    findNavController().navigate(action)
                    // Resetting the flag keeps a retained true value from being redelivered when
                    // this view is recreated, which would otherwise navigate again.
                    afterShowForgetPassword()
                }
            }
        }
        // Without this call, the two options-menu callbacks below are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_login_login, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_register -> {
                // No mode or title is set here, so the register fragment receives its default
                // arguments.
                val action = LoginFragmentDirections.actionLoginFragmentToRegisterFragment()
                findNavController().navigate(action)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
