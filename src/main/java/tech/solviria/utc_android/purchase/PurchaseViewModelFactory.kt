package tech.solviria.utc_android.purchase

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

/**
 * The model keeps the Activity and Context that are passed in, so the factory should be built from
 * the Activity that currently hosts the purchase screen and a Context that outlives it.
 */
class PurchaseViewModelFactory(
        private val service: SolviriaService,
        private val repository: BillingRepository,
        private val context: Context,
        private val activity: Activity,
        private val application: Application,
        private val allowsWatchAdsToUnlockOnce: Boolean) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only PurchaseViewModel or a supertype of it can be built here; any other class is
        // rejected.
        if (modelClass.isAssignableFrom(PurchaseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PurchaseViewModel(service, repository, context, activity, application, allowsWatchAdsToUnlockOnce) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
