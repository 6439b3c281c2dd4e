/*
 * Creates the TransformListViewModel for one TransformType, which a default factory cannot do
 * because the constructor needs the type. Any other requested class throws
 * IllegalArgumentException.
 */
package tech.solviria.utc_android.transforms

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.solviria.utc_android.utils.models.TransformType

class TransformListViewModelFactory(
        private val application: Application,
        private val type: TransformType) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TransformListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TransformListViewModel(application, type) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
