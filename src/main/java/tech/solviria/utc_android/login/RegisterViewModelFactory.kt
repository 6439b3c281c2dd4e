/*
 * Builds RegisterViewModel for ViewModelProvider, passing its four constructor dependencies
 * through unchanged. Any other requested class makes create throw IllegalArgumentException.
 */
package tech.solviria.utc_android.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

class RegisterViewModelFactory(
    private val service: SolviriaService,
    private val repository: BillingRepository,
    private val context: Context,
    private val application: Application
) :
    ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The unchecked cast below relies on this check.
        if (modelClass.isAssignableFrom(RegisterViewModel::class.java)) {
            return RegisterViewModel(service, repository, context, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
