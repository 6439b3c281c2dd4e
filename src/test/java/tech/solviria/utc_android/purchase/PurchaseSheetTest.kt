/*
 * Robolectric tests open the purchase sheet from the settings screen's not-pro status row. They
 * check what the sheet shows and starts for a logged-out user, how unpaid and paid answers end,
 * that its links start view intents, and that it survives activity recreation. open launches
 * MainActivity, optionally stores a user, reaches settings and calls reopen. reopen taps the row
 * and keeps the newest sheet, and view and startedBy then find the sheet's rows by their label
 * text. AlipayStandIn.answersPaid is shared between tests, so resetStandIn puts it back to false
 * after each one.
 */
package tech.solviria.utc_android.purchase

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.AlipayStandIn
import tech.solviria.utc_android.MainActivity
import tech.solviria.utc_android.R
import tech.solviria.utc_android.idle
import tech.solviria.utc_android.launchMain
import tech.solviria.utc_android.launchMainController
import tech.solviria.utc_android.login.LoginActivity
import tech.solviria.utc_android.settings.SettingsFragment
import tech.solviria.utc_android.settings.SettingsViewModel
import tech.solviria.utc_android.settings.settings
import tech.solviria.utc_android.settings.shown
import tech.solviria.utc_android.settings.tap
import tech.solviria.utc_android.settings.tapForIntent
import tech.solviria.utc_android.settings.withText
import tech.solviria.utc_android.signUpAndStore
import tech.solviria.utc_android.utils.api.PayResult
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.waitUntil

/** The purchase sheet as the settings screen's pro status row opens it. */
@RunWith(RobolectricTestRunner::class)
class PurchaseSheetTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var screen: SettingsFragment
    private lateinit var sheet: PurchaseBottomSheetDialogFragment

    @After
    fun resetStandIn() {
        AlipayStandIn.answersPaid = false
    }

    /** Launches the app, stores a user when [phone] is given, and opens the sheet from settings. */
    private fun open(phone: String? = null) {
        activity = launchMain()
        phone?.let { signUpAndStore(app, it) }
        screen = activity.settings()
        reopen()
    }

    private fun reopen() {
        // The row is found by its not-pro label, so reopen only works while the user is not pro;
        // last() takes the newest sheet if earlier ones are still attached.
        screen.requireView().withText(app.getString(R.string.settings_item_pro_status_not_pro))!!.tap()
        sheet = screen.childFragmentManager.fragments.filterIsInstance<PurchaseBottomSheetDialogFragment>().last()
        assertTrue(sheet.dialog!!.isShowing)
    }

    private fun view(label: Int) = sheet.requireView().withText(app.getString(label))!!

    private fun startedBy(label: Int) = view(label).tapForIntent(activity)

    @Test
    fun loggedOutShowsThePriceAndOpensLogInOrRegister() {
        open()
        // The expected price is read directly from the API, so the check follows whatever the
        // product info call answers rather than a fixed string.
        val price = SolviriaService.getInstance(app).api.getProductInfo().execute().body()!!.formattedPrice
        // Waits until the price text appears and is visible, since the product info arrives after
        // the sheet opens.
        waitUntil { sheet.requireView().withText(price)?.shown() == true }
        assertTrue(view(R.string.purchase_title_not_pro).shown())
        // When logged out, the WeChat pay row stays hidden while register is offered.
        assertFalse(view(R.string.purchase_wechat_pay).shown())
        assertTrue(view(R.string.purchase_register).shown())

        mapOf(R.string.purchase_login to R.id.login_fragment, R.string.purchase_register to R.id.register_fragment)
            .forEach { (label, destination) ->
                if (!sheet.isAdded) reopen()
                val intent = startedBy(label)!!
                assertEquals(LoginActivity::class.java.name, intent.component!!.className)
                // A default of 0 makes a missing startDestinationId extra fail the check.
                assertEquals(destination, intent.getIntExtra("startDestinationId", 0))
            }
    }

    @Test
    fun unpaidAnswersShowTheirMessageAndTheUserStaysNotPro() {
        open("13900090091")
        val service = SolviriaService.getInstance(app)
        mapOf<Int, LiveData<PayResult>>(
            R.string.purchase_wechat_pay to service.tenpay.paymentResult,
            R.string.purchase_alipay to service.alipay.paymentResult
        ).forEach { (label, result) ->
            waitUntil { view(label).shown() && view(label).isEnabled }
            // The toast count taken before the tap lets the wait detect the new toast that this
            // payment answer produces.
            val toasts = ShadowToast.shownToastCount()
            view(label).tap()
            waitUntil { ShadowToast.shownToastCount() > toasts }
            val answer = result.value!!
            assertNotEquals(PayResult.Status.SUCCESS, answer.status)
            assertEquals(
                app.getString(answer.messageId ?: R.string.purchase_failed_fallback),
                ShadowToast.getTextOfLatestToast()
            )
        }
        // After both unpaid answers, the sheet still shows the not-pro title.
        assertTrue(view(R.string.purchase_title_not_pro).shown())
        assertFalse(view(R.string.purchase_title_pro).shown())
    }

    @Test
    fun aPaidOrderIsConfirmedAndMakesTheUserPro() {
        open("13900090092")
        // Set after the sheet opens and before the tap, so this order is answered as paid.
        AlipayStandIn.answersPaid = true
        waitUntil { view(R.string.purchase_alipay).shown() && view(R.string.purchase_alipay).isEnabled }
        view(R.string.purchase_alipay).tap()

        // The longer wait covers the order being confirmed and the pro status reaching the sheet.
        waitUntil(20_000) { view(R.string.purchase_title_pro).shown() }
        assertFalse(view(R.string.purchase_title_not_pro).shown())
        val settingsView = screen.requireView()
        // The settings row switches to its pro label as well, so the new status reaches both
        // screens.
        waitUntil { settingsView.withText(app.getString(R.string.settings_item_pro_status_pro))!!.shown() }
        assertFalse(settingsView.withText(app.getString(R.string.settings_item_pro_status_not_pro))!!.shown())
    }

    @Test
    fun linksOpenTheirPagesAndNeedNoBrowser() {
        open()
        mapOf(
            R.string.purchase_notes to "https://pages.example/a62ad9922d084cf794767aed71ce53f1",
            R.string.purchase_terms to "https://pages.example/ecac76d89e8a4b85b5cdf40557b7eb74",
            R.string.purchase_policy to "https://pages.example/76e2cf567f38467b956c555779434ed6"
        ).forEach { (label, url) ->
            val intent = startedBy(label)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }

        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; the terms link then starts nothing, and the sheet must stay
        // open.
        shadowOf(app).checkActivities(true)
        assertNull(startedBy(R.string.purchase_terms))
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun afterRotationTheSheetPaysThroughTheNewActivityAndNoModelHoldsTheOld() {
        val controller = launchMainController()
        activity = controller.get()
        screen = activity.settings()
        reopen()
        val before = activity
        // Both view models are fetched before recreate, so the same instances can be compared
        // afterwards.
        val viewModel = ViewModelProvider(sheet)[PurchaseViewModel::class.java]
        val settingsViewModel = ViewModelProvider(screen)[SettingsViewModel::class.java]
        controller.recreate()
        idle()
        activity = controller.get()
        screen = activity.supportFragmentManager.findFragmentById(R.id.main_container) as SettingsFragment
        // single() requires exactly one restored sheet after recreation.
        sheet = screen.childFragmentManager.fragments.filterIsInstance<PurchaseBottomSheetDialogFragment>().single()
        assertSame(viewModel, ViewModelProvider(sheet)[PurchaseViewModel::class.java])
        assertSame(settingsViewModel, ViewModelProvider(screen)[SettingsViewModel::class.java])
        assertTrue(before.isDestroyed)
        // The purchase model must now point at the new activity, and neither model's context may
        // still be the destroyed one.
        assertSame(activity, viewModel.activity)
        listOf(viewModel.context, settingsViewModel.context).forEach { assertNotSame(before, it) }
    }
}
