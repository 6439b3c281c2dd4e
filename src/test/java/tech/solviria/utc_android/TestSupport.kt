package tech.solviria.utc_android

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.RoomDatabase
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.AlipayStandIn
import stubs.BackendServer
import stubs.WeChatPayStandIn
import tech.solviria.utc_android.database.favorites.FavoritesDatabase
import tech.solviria.utc_android.utils.api.SolviriaApi
import tech.solviria.utc_android.utils.api.SolviriaAuthApi
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository
import tech.solviria.utc_android.utils.database.BillingDatabase

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [cond] holds; network replies and Room queries arrive on other threads. */
fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (cond()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(10)
    }
}

/**
 * Starts the back-end replacement once and points the back-end setting at it. Retrofit delivers
 * callbacks on the main thread only on Android's VM, as the app runs on a device.
 */
fun startBackend() {
    System.setProperty("java.vm.name", "Dalvik")
    System.setProperty("solviria.api.url", BackendServer.start())
}

/**
 * Fresh singletons for this test's application (empty stores), payment stand-ins unpaid.
 */
fun resetAppState() {
    AlipayStandIn.answersPaid = false
    WeChatPayStandIn.answersPaid = false
    for (c in listOf(BillingRepository::class.java, SolviriaService::class.java, BillingDatabase::class.java, FavoritesDatabase::class.java)) {
        val field = c.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as? RoomDatabase)?.close()
        field.set(null, null)
    }
}

fun launchMain(): MainActivity = launchMainController().get()

/** As [launchMain], keeping the controller so that a test can recreate the activity. */
fun launchMainController(): ActivityController<MainActivity> {
    startBackend()
    resetAppState()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()
    return controller
}

fun MainActivity.showScreen(itemId: Int) {
    findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = itemId
    idle()
}

fun signUpAndStore(app: Application, phone: String, password: String = "password123") {
    val api = SolviriaService.getInstance(app).api
    api.sendVerificationCode(SolviriaApi.VerificationCodeRequestBody(phone)).execute()
    val code = BackendServer.issuedCode(phone)!!
    val token = api.signUp(SolviriaApi.SignUpRequestBody(phone, code, password)).execute().body()!!.token
    BillingRepository.getInstance(app).updateCurrentUser(phone, token)
    waitUntil { SolviriaService.getInstance(app).authApi != null }
}

/** Stores a user whose order is paid and confirmed on the replacement, and waits until the app reports pro. */
fun makePro(app: Application, phone: String) {
    signUpAndStore(app, phone)
    val authApi = SolviriaService.getInstance(app).authApi!!
    val order = authApi.purchaseWithAlipay().execute().body()!!
    AlipayStandIn.answersPaid = true
    AlipayStandIn.pay(order.orderInfo.signedString)
    AlipayStandIn.answersPaid = false
    authApi.confirmPurchase(SolviriaAuthApi.ConfirmPurchaseRequestBody(order.orderId)).execute()
    val repository = BillingRepository.getInstance(app)
    var pro = false
    val observer = Observer<Any?> { pro = repository.proStatusLiveData.value?.isPro == true }
    repository.proStatusLiveData.observeForever(observer)
    repository.refreshMemberships()
    waitUntil { pro }
    repository.proStatusLiveData.removeObserver(observer)
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

fun clipboardText(): String? =
    (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()
