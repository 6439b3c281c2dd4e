package tech.solviria.utc_android.transforms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.solviria.utc_android.database.favorites.FavoriteTransform
import tech.solviria.utc_android.database.favorites.FavoritesDatabase
import tech.solviria.utc_android.utils.billing.BillingRepository
import tech.solviria.utc_android.utils.models.TransformType
import tech.solviria.utc_android.utils.models.Transformable

/**
 * One page's state: its type's styles, the input, the star mode, the pro status and the favourites.
 */
class TransformListViewModel(application: Application, type: TransformType) : AndroidViewModel(application) {

    private val favoriteTransformDao = FavoritesDatabase.getInstance(application).favoriteTransformDao

    val input = MutableLiveData("")

    /** True while only starred styles are listed. */
    val starOnly = MutableLiveData(false)

    val proStatus = BillingRepository.getInstance(application).proStatusLiveData

    val favorites = favoriteTransformDao.getAll()

    val isPro: Boolean
        get() = proStatus.value?.isPro == true

    /**
     * The styles to list, all or only the starred ones; emitted again whenever the input, the star
     * mode, the pro status or the favourites change.
     */
    val transforms = MediatorLiveData<List<Transformable>>().apply {
        val update = Observer<Any?> {
            value = if (starOnly.value == true) {
                type.transforms.filter { transform -> favorites.value.orEmpty().any { it.id == transform.id } }
            } else {
                type.transforms
            }
        }
        addSource(input, update)
        addSource(starOnly, update)
        addSource(proStatus, update)
        addSource(favorites, update)
    }

    /**
     * Stars or unstars a style; the store is written on the IO dispatcher.
     */
    fun setFavored(transform: Transformable, favored: Boolean) {
        val favorite = FavoriteTransform(transform.id)
        viewModelScope.launch(Dispatchers.IO) {
            if (favored) favoriteTransformDao.insert(favorite) else favoriteTransformDao.delete(favorite)
        }
    }
}
