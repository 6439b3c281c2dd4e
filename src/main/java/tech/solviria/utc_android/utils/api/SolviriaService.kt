package tech.solviria.utc_android.utils.api

import android.app.Application
import tech.solviria.utc_android.utils.billing.BillingRepository

/**
 * The back-end APIs and the payment providers. [authApi] signs its calls with the stored user's
 * token and is null while no user is stored.
 */
class SolviriaService private constructor(application: Application) {

  val api: SolviriaApi = SolviriaApi.create()

  @Volatile
  var authApi: SolviriaAuthApi? = null
    private set

  val alipay = Alipay()

  val tenpay = Tenpay()

  private var token: String? = null

  init {
    // Rebuilt only when the stored token changes.
    BillingRepository.getInstance(application).currentUserLiveData.observeForever { user ->
      if (user?.token != token) {
        token = user?.token
        authApi = user?.let { SolviriaAuthApi.create(it.token) }
      }
    }
  }

  companion object {

    @Volatile
    private var INSTANCE: SolviriaService? = null

    /**
     * Call on the main thread: the service starts observing the stored user.
     */
    fun getInstance(application: Application): SolviriaService =
        INSTANCE ?: synchronized(this) {
          INSTANCE ?: SolviriaService(application).also { INSTANCE = it }
        }
  }
}
