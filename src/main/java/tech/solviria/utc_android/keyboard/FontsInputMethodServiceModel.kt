package tech.solviria.utc_android.keyboard

import android.app.Application
import androidx.lifecycle.LiveData
import tech.solviria.utc_android.utils.billing.BillingRepository
import tech.solviria.utc_android.utils.database.ProStatus
import tech.solviria.utc_android.utils.models.PastableCollection
import tech.solviria.utc_android.utils.models.PastableType
import tech.solviria.utc_android.utils.models.TransformType
import tech.solviria.utc_android.utils.models.Transformable

/**
 * The keyboard's state. [panel] null shows the fonts list and the keys; a type shows its
 * collections. [isPro] follows [proStatus] while the service observes it.
 */
class FontsInputMethodServiceModel(application: Application) {
    val proStatus: LiveData<ProStatus?> = BillingRepository.getInstance(application).proStatusLiveData
    var isPro = false
    var chosen: Transformable = TransformType.FONT.transforms.first { it.isFree() }
    var panel: PastableType? = null

    fun isLocked(transform: Transformable) = !isPro && !transform.isFree()

    fun isLocked(collection: PastableCollection) = !isPro && !collection.isFree
}
