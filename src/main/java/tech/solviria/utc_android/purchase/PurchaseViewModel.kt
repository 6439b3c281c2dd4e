/*
 * Runs the pro-upgrade purchase screen: it derives login state, pro status and the pro product
 * price from BillingRepository's LiveData, and exposes one-shot navigation flags that the UI
 * resets through the matching after* methods. A WeChat or Alipay purchase first asks the server
 * for an order, stores the order id, and passes the returned order data to the matching payment
 * SDK on the held activity. The SDK's outcome comes back through onPurchaseResultChanged. That
 * method confirms a success with the server using the stored id, then refreshes memberships.
 * isPurchasing is raised before each server call and lowered in that call's callbacks.
 */
package tech.solviria.utc_android.purchase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.solviria.utc_android.R
import tech.solviria.utc_android.utils.api.SolviriaAuthApi
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.api.PayResult
import tech.solviria.utc_android.utils.billing.BillingRepository

/**
 * The allowsWatchAdsToUnlockOnce argument is only read once, in init, where it is copied into its
 * LiveData; the activity is what both payment SDKs are started on.
 */
class PurchaseViewModel(val service: SolviriaService,
                        val repository: BillingRepository,
                        val context: Context,
                        var activity: Activity,
                        application: Application,
                        allowsWatchAdsToUnlockOnce: Boolean) : AndroidViewModel(application) {

    companion object {
        private const val LOG_TAG = "PurchaseViewModel"
    }

    private val currentUser = repository.currentUserLiveData

    private val proStatus = repository.proStatusLiveData

    /**
     * List of in-app products.
     */
    private val inAppSkuDetailList = repository.inappSkuDetailsListLiveData

    /**
     * Only pro in-app product.
     */
    private val proInAppSkuDetail = Transformations.map(inAppSkuDetailList) { inAppSkuDetailList ->
        return@map inAppSkuDetailList.firstOrNull { it.sku == BillingRepository.SKU.PRO }
    }

    /**
     * True whenever the repository reports a non-null current user.
     */
    val isLogged = Transformations.map(currentUser) { user ->
        user != null
    }

    /**
     * A missing status counts as not pro.
     */
    val isPro = Transformations.map(proStatus) { status ->
        status?.isPro ?: false
    }

    /**
     * Pro in-app product price.
     */
    val price = Transformations.map(proInAppSkuDetail) { detail ->
        detail?.price
    }

    /**
     * The UI observes this flag, starts the screen, and then calls afterStartRegister so that a
     * re-delivered true value does not start the screen again; the login flag works the same way.
     */
    private val _startRegisterActivity = MutableLiveData<Boolean>()
    val startRegisterActivity: LiveData<Boolean>
        get() = _startRegisterActivity

    private val _isPurchasing = MutableLiveData<Boolean>()
    val isPurchasing: LiveData<Boolean>
        get() = _isPurchasing

    /**
     * Id of the last order created by either purchase method; it stays null until one succeeds,
     * and results are ignored while it is null.
     */
    private val _orderId = MutableLiveData<String?>()

    private val _allowsWatchAdsToUnlockOnce = MutableLiveData<Boolean>()
    val allowsWatchAdsToUnlockOnce: LiveData<Boolean>
        get() = _allowsWatchAdsToUnlockOnce

    private val _startLoginActivity = MutableLiveData<Boolean>()
    val startLoginActivity: LiveData<Boolean>
        get() = _startLoginActivity

    /**
     * In the shown code the second Intent of the pair is always null, and the value returns to
     * null after afterStartActivityWithIntent, so observers must accept null.
     */
    private var _startActivityWithIntent = MutableLiveData<Pair<Intent, Intent?>>()
    val startActivityWithIntent: MutableLiveData<Pair<Intent, Intent?>>
        get() = _startActivityWithIntent

    init {
        // Loads the SKU details so that proInAppSkuDetail, and with it price, can be filled.
        repository.queryProSkuDetailsAsync()
        _isPurchasing.value = false
        _orderId.value = null
        _allowsWatchAdsToUnlockOnce.value = allowsWatchAdsToUnlockOnce
    }

    fun onLogin() {
        _startLoginActivity.value = true
    }

    fun afterStartLogin() {
        _startLoginActivity.value = false
    }

    fun onRegister() {
        _startRegisterActivity.value = true
    }

    fun afterStartRegister() {
        _startRegisterActivity.value = false
    }

    fun onPurchaseWithWechat() {
        _isPurchasing.value = true

        service.authApi?.purchaseWithTenpay()?.enqueue(object: Callback<SolviriaAuthApi.MakeOrderWithTenpayResponse> {
            override fun onResponse(call: Call<SolviriaAuthApi.MakeOrderWithTenpayResponse>, response: Response<SolviriaAuthApi.MakeOrderWithTenpayResponse>
            ) {
                _isPurchasing.value = false

                // A successful response carries a body and a failed HTTP response carries an error
                // body, so at most one of these two branches runs. Retrofit delivers Android
                // callbacks on the main thread, so setting value here is allowed.
                response.body()?.let {
                    _orderId.value = it.orderId
                    // The order id is stored before paying, so that the later pay result can be
                    // confirmed against it.
                    service.tenpay.pay(activity, it.orderInfo.result)
                }
                // The server's raw error text is shown to the user as is.
                response.errorBody()?.string()?.let {
                    toast(it)
                }
            }

            override fun onFailure(call: Call<SolviriaAuthApi.MakeOrderWithTenpayResponse>, t: Throwable) {
                _isPurchasing.value = false

                Log.e(LOG_TAG, t.toString())
            }
        })
    }

    fun onPurchaseWithAlipay() {
        _isPurchasing.value = true

        service.authApi?.purchaseWithAlipay()?.enqueue(object: Callback<SolviriaAuthApi.MakeOrderWithAlipayResponse> {
            override fun onResponse(call: Call<SolviriaAuthApi.MakeOrderWithAlipayResponse>, response: Response<SolviriaAuthApi.MakeOrderWithAlipayResponse>
            ) {
                _isPurchasing.value = false

                response.body()?.let {
                    _orderId.value = it.orderId
                    // Alipay receives the signed order string rather than the WeChat result field.
                    service.alipay.pay(activity, it.orderInfo.signedString)
                }
                response.errorBody()?.string()?.let {
                    toast(it)
                }
            }

            override fun onFailure(call: Call<SolviriaAuthApi.MakeOrderWithAlipayResponse>, t: Throwable) {
                _isPurchasing.value = false

                Log.e(LOG_TAG, t.toString())
            }
        })
    }

    fun onPurchaseResultChanged(payResult: PayResult) {
        val orderId = _orderId.value ?: return

        // Any status other than SUCCESS shows the result's messageId if it has one, otherwise the
        // generic purchase-failed string.
        when (payResult.status) {
            PayResult.Status.SUCCESS -> {
                _isPurchasing.value = true

                service.authApi?.confirmPurchase(SolviriaAuthApi.ConfirmPurchaseRequestBody(orderId))?.enqueue(object : Callback<SolviriaAuthApi.ConfirmPurchaseResponse> {
                    override fun onResponse(call: Call<SolviriaAuthApi.ConfirmPurchaseResponse>, response: Response<SolviriaAuthApi.ConfirmPurchaseResponse>) {
                        _isPurchasing.value = false

                        // Only a non-null body counts as a confirmed purchase. Refreshing
                        // memberships is what updates proStatus and therefore isPro.
                        if (response.body() != null) {
                            repository.refreshMemberships()
                            logPurchaseEvent()
                        }
                        response.errorBody()?.string()?.let {
                            toast(it)
                        }
                    }

                    override fun onFailure(call: Call<SolviriaAuthApi.ConfirmPurchaseResponse>, t: Throwable) {
                        _isPurchasing.value = false

                        Log.e(LOG_TAG, t.toString())
                    }
                })
            }
            else -> payResult.messageId?.let { toast(it) } ?: toast(R.string.purchase_failed_fallback)
        }
    }

    /**
     * NO_HISTORY drops the page once the user leaves it. NEW_DOCUMENT with MULTIPLE_TASK opens it
     * in a task of its own, and CLEAR_TASK empties that task first.
     */
    private fun getViewIntent(url: String): Intent {
        val uri = Uri.parse(url)

        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK

        return intent
    }

    /**
     * The notes, terms and policy methods each post a browser intent for the UI to launch.
     */
    fun onViewNotes() {
        _startActivityWithIntent.value = Pair(getViewIntent("https://pages.example/a62ad9922d084cf794767aed71ce53f1"), null)
    }

    fun onViewTerms() {
        _startActivityWithIntent.value = Pair(getViewIntent("https://pages.example/ecac76d89e8a4b85b5cdf40557b7eb74"), null)
    }

    fun onViewPolicy() {
        _startActivityWithIntent.value = Pair(getViewIntent("https://pages.example/76e2cf567f38467b956c555779434ed6"), null)
    }

    fun afterStartActivityWithIntent() {
        _startActivityWithIntent.value = null
    }

    private fun toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }
    
    /**
     * Resolves the string resource through the same context used for message toasts.
     */
    private fun toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, context.getString(id), duration).show()
    }

    private fun logPurchaseEvent() {
        // Returns early while the pro SKU details have not loaded yet.
        val proInAppSkuDetail = proInAppSkuDetail.value ?: return
    }
}
