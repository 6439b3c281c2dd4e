/*
 * Creates LoginViewModel with the service, repository, context and application given to the
 * factory, and throws IllegalArgumentException for any other requested class.
 */
package tech.solviria.utc_android.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

class LoginViewModelFactory(
    private val service: SolviriaService,
    private val repository: BillingRepository,
    private val context: Context,
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom accepts only LoginViewModel or a supertype of it, so the unchecked cast to
     * T matches the instance returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T =
        when {
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->
                LoginViewModel(service, repository, context, application) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
