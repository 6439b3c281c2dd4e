/*
 * Caches billing state in a local database and refreshes it from a network service. Callers get
 * the shared instance through getInstance, call startDataSourceConnections, then observe the
 * LiveData fields for SKU details, pro status and the stored user. updateCurrentUser stores
 * credentials and starts refreshMemberships, whose server reply replaces stored memberships and
 * switches the pro entitlement on or off; a 401 or 403 reply clears the user, memberships and pro
 * flag through removeCurrentUser. Writes run in new IO coroutine scopes that are not awaited, so
 * the public methods return before the database changes.
 */
package tech.solviria.utc_android.utils.billing

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.solviria.utc_android.utils.api.SolviriaApi
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.database.AugmentedSkuDetails
import tech.solviria.utc_android.utils.database.BillingDatabase
import tech.solviria.utc_android.utils.database.Entitlement
import tech.solviria.utc_android.utils.database.Membership
import tech.solviria.utc_android.utils.database.ProStatus
import tech.solviria.utc_android.utils.database.User

class BillingRepository private constructor(private val application: Application) {

    /**
     * Instance of local Database
     */
    internal lateinit var localCacheBillingClient: BillingDatabase

    /**
     * Instance of network api Service
     */
    private lateinit var service: SolviriaService

    /**
     * The data source for SKU details, Listens to all the update of SkuDetails
     */
    val inappSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        // Opens the database here if startDataSourceConnections has not run yet, so observers can
        // subscribe before connections start; the other two LiveData fields do the same.
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = BillingDatabase.getInstance(application)
        }
        localCacheBillingClient.skuDetailsDao.getInappSkuDetails()
    }

    /**
     * The data source for Entitlements, Listens to all the update of ProStatus entitlement
     */
    val proStatusLiveData: LiveData<ProStatus?> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = BillingDatabase.getInstance(application)
        }
        localCacheBillingClient.entitlementsDao.getProStatus()
    }

    /**
     * The data source for the current user, Listens to all the update of the stored User
     */
    val currentUserLiveData: LiveData<User?> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = BillingDatabase.getInstance(application)
        }
        localCacheBillingClient.userDao.getUser()
    }

    /**
     * PRO is the only in-app SKU, and none are consumable.
     */
    object SKU {
        val PRO = "tech.solviria.utc.pro"

        val INAPP_SKUS = listOf(PRO)

        val CONSUMABLE_SKUS = listOf<String>()
    }

    companion object {

        private const val LOG_TAG = "BillingRepository"

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: BillingRepository? = null

        /**
         * The first read avoids locking once the instance exists; the second check inside the lock
         * stops two racing threads from each creating one. Only the first caller's Application is
         * kept.
         */
        fun getInstance(application: Application) =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: BillingRepository(application)
                        .also { INSTANCE = it }
            }
    }

    /**
     * Opens the local database and the network service.
     */
    fun startDataSourceConnections() {
        Log.d(LOG_TAG, "startDataSourceConnections")
        localCacheBillingClient = BillingDatabase.getInstance(application)
        // service is lateinit, so refreshMemberships and queryProSkuDetailsAsync throw if called
        // before this line runs.
        service = SolviriaService.getInstance(application)
    }

    fun endDataSourceConnections() {
        Log.d(LOG_TAG, "endDataSourceConnections")
    }

    fun updateCurrentUser(phone: String, token: String) {
        // insert suspends until the user row is written, so the membership request starts only
        // after the user is stored.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            val user = User(phone, token)
            insert(user)
            refreshMemberships()
        }
    }

    fun removeCurrentUser() {
        // The two deletes run in order, but disablePro launches its own coroutine and is not
        // awaited.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            deleteUsers()
            deleteMemberships()
            disablePro()
        }
    }

    fun refreshMemberships() {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            // If authApi is null, no request is sent and stored state stays as it was.
            service.authApi?.getMembership()?.enqueue(object : Callback<Membership> {
                override fun onResponse(
                    call: Call<Membership>,
                    response: Response<Membership>
                ) {
                    val membership: Membership? = response.body()

                    // Old memberships are deleted before the new one is inserted. A successful
                    // reply with no body disables pro, because the elvis branch runs only when
                    // membership is null; enablePro returns a Job, which is never null.
                    if (response.isSuccessful) {
                        CoroutineScope(Job() + Dispatchers.IO).launch {
                            deleteMemberships()
                            membership?.let {
                                insert(membership)
                                enablePro()
                            } ?: disablePro()
                        }
                    }

                    // Checked separately from the success branch, so an auth rejection clears the
                    // user even though nothing was inserted.
                    if (response.code() == 401 || response.code() == 403) {
                        removeCurrentUser()
                    }

                    // errorBody is normally set only for unsuccessful replies, so a successful
                    // reply logs nothing here.
                    val errorMsg: String? = response.errorBody()?.string()
                    errorMsg?.let { Log.e(LOG_TAG, it) }
                }

                // Network or parse failures are only logged, and cached data is left unchanged.
                override fun onFailure(call: Call<Membership>, t: Throwable) {
                    Log.e(LOG_TAG, t.toString())
                }
            })
        }
    }

    fun queryPurchasesAsync() {
        // Purchases are taken from the server-side membership rather than a separate query.
        refreshMemberships()
    }

    fun queryProSkuDetailsAsync() {
        service.api.getProductInfo()
            .enqueue(object : Callback<SolviriaApi.GetProductInfoResponse> {
                override fun onResponse(
                    call: Call<SolviriaApi.GetProductInfoResponse>,
                    response: Response<SolviriaApi.GetProductInfoResponse>
                ) {
                    val productInfo = response.body()
                    productInfo?.let {
                        // The fields not supplied by the product info are filled with fixed
                        // values: true first and two nulls last.
                        val augmentedSkuDetails = AugmentedSkuDetails(
                            true,
                            productInfo.productId,
                            productInfo.type,
                            productInfo.formattedPrice,
                            productInfo.title,
                            null,
                            null
                        )

                        // The database write is moved onto the IO dispatcher instead of running in
                        // the response callback.
                        CoroutineScope(Job() + Dispatchers.IO).launch {
                            localCacheBillingClient.skuDetailsDao
                                .insertOrUpdate(augmentedSkuDetails)
                        }
                    }
                    // Error bodies are logged even when productInfo is null, so a failed request
                    // leaves the SKU table unchanged.
                    val errorMsg: String? = response.errorBody()?.string()
                    errorMsg?.let { Log.e(LOG_TAG, it) }
                }

                override fun onFailure(call: Call<SolviriaApi.GetProductInfoResponse>, t: Throwable) {
                    Log.e(LOG_TAG, t.toString())
                }
            })
    }

    private suspend fun insert(user: User) {
        withContext(Dispatchers.IO) {
            localCacheBillingClient.userDao.insert(user)
        }
    }

    private suspend fun deleteUsers() {
        withContext(Dispatchers.IO) {
            localCacheBillingClient.userDao.deleteAll()
        }
    }

    private suspend fun insert(membership: Membership) {
        withContext(Dispatchers.IO) {
            localCacheBillingClient.membershipDao.insert(membership)
        }
    }

    internal suspend fun deleteMemberships() {
        withContext(Dispatchers.IO) {
            localCacheBillingClient.membershipDao.deleteAll()
        }
    }

    /**
     * Writes a false ProStatus and then updates the PRO SKU row from that status's mayPurchase(),
     * so the purchase offer follows the entitlement; enablePro does the same with true.
     */
    internal fun disablePro() = CoroutineScope(Job() + Dispatchers.IO).launch {
        val proStatus = ProStatus(false)
        insert(proStatus)
        localCacheBillingClient.skuDetailsDao
            .insertOrUpdate(SKU.PRO, proStatus.mayPurchase())
    }

    internal fun enablePro() = CoroutineScope(Job() + Dispatchers.IO).launch {
        val proStatus = ProStatus(true)
        insert(proStatus)
        localCacheBillingClient.skuDetailsDao
            .insertOrUpdate(SKU.PRO, proStatus.mayPurchase())
    }

    /**
     * Shared by enablePro and disablePro, which pass their ProStatus as an Entitlement.
     */
    private suspend fun insert(entitlement: Entitlement) {
        withContext(Dispatchers.IO) {
            localCacheBillingClient.entitlementsDao.insert(entitlement)
        }
    }
}
