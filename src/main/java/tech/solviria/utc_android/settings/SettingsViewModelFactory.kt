/*
 * Builds SettingsViewModel for a ViewModelProvider, passing in the billing repository, context and
 * application that its constructor needs.
 */
package tech.solviria.utc_android.settings

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.solviria.utc_android.utils.billing.BillingRepository

class SettingsViewModelFactory(private val repository: BillingRepository, private val context: Context, private val application: Application) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom also accepts a request for a supertype, and any other class falls through
    // to the exception.
    if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return SettingsViewModel(repository, context, application) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
