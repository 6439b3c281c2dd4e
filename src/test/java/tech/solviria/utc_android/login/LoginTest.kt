/*
 * Exercises LoginActivity's login, register and password-reset screens against the test back-end
 * by typing into fields and clicking buttons found by their label. Accounts are made straight
 * through the API with the code the back-end issued, and success is judged by the phone of the
 * user that BillingRepository stores. Further tests cover field errors and toasts, the password
 * eye buttons, menu navigation between the screens, and a login ViewModel that survives recreation
 * without holding the destroyed activity.
 */
package tech.solviria.utc_android.login

import android.content.Intent
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer
import tech.solviria.utc_android.R
import tech.solviria.utc_android.idle
import tech.solviria.utc_android.latestToast
import tech.solviria.utc_android.launchMain
import tech.solviria.utc_android.utils.api.SolviriaApi
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository
import tech.solviria.utc_android.waitUntil

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use finds the SolviriaService instance that resetAppState left for this
     * test.
     */
    private val api get() = SolviriaService.getInstance(app).api

    @Before
    fun setUp() {
        // Starts the test back-end and clears the app singletons that api and storedPhone read.
        launchMain()
    }

    private fun open(startDestinationId: Int? = null): LoginActivity {
        val intent = Intent(app, LoginActivity::class.java)
        // Without the extra the login screen opens, which the login tests rely on;
        // register_fragment starts on sign-up instead.
        startDestinationId?.let { intent.putExtra("startDestinationId", it) }
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun createAccount(phone: String, password: String) {
        api.sendVerificationCode(SolviriaApi.VerificationCodeRequestBody(phone)).execute()
        // Uses the code the back-end recorded for this phone; the !! fails if no code was issued.
        api.signUp(SolviriaApi.SignUpRequestBody(phone, BackendServer.issuedCode(phone)!!, password)).execute()
    }

    /**
     * Idles after setting the text, so the watchers and the validation they feed run before the
     * caller asserts.
     */
    private fun LoginActivity.type(id: Int, text: String): EditText =
        findViewById<EditText>(id)!!.also { it.setText(text); idle() }

    /** The shown MaterialButton labelled with [textId]. */
    private fun LoginActivity.button(textId: Int): MaterialButton {
        val text = getString(textId)
        // Searches depth-first from the decor view; only shown buttons count, so a hidden button
        // with the same label is skipped, and the !! fails when nothing matches.
        fun find(v: View): MaterialButton? = when {
            v is MaterialButton && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)!!
    }

    private fun LoginActivity.destination() = Navigation.findNavController(this, R.id.login_nav_host).currentDestination?.id

    /**
     * Null while no user is stored, which the failure tests assert.
     */
    private fun storedPhone() = BillingRepository.getInstance(app).currentUserLiveData.value?.phone

    @Test
    fun loginStoresUserAndCloses() {
        createAccount("13908000001", "password123")
        val activity = open()
        activity.type(R.id.phone_edit_text, "13908000001")
        activity.type(R.id.password_edit_text, "password123")
        val login = activity.button(R.string.login)
        login.performClick()
        // Flushes the binding, so the disabled state and the logining label show at once, before
        // the sign-in reply arrives.
        DataBindingUtil.findBinding<ViewDataBinding>(login)!!.executePendingBindings()
        assertFalse(login.isEnabled)
        assertEquals(activity.getString(R.string.logining), login.text.toString())
        waitUntil { activity.isFinishing }
        assertEquals("13908000001", storedPhone())
    }

    @Test
    fun shortPhoneOrPasswordShowsErrorAndSendsNothing() {
        val activity = open()
        // Seven digits are too few, so the field shows the length error as soon as they are typed.
        val phone = activity.type(R.id.phone_edit_text, "1380013")
        activity.type(R.id.password_edit_text, "password123")
        assertEquals(activity.getString(R.string.phone_edit_text_length_error), phone.error?.toString())
        val login = activity.button(R.string.login)
        login.performClick()
        idle()
        // With an invalid phone the click only toasts, leaves the button enabled and stores
        // nothing.
        assertEquals(activity.getString(R.string.please_enter_valid_phone), latestToast())
        assertTrue(login.isEnabled)

        activity.type(R.id.phone_edit_text, "13908000002")
        // An 11-digit phone clears the phone error; a 7-character password is too short.
        val password = activity.type(R.id.password_edit_text, "1234567")
        assertNull(phone.error)
        assertEquals(activity.getString(R.string.password_edit_text_length_too_short_error), password.error?.toString())
        login.performClick()
        idle()
        assertEquals(activity.getString(R.string.please_enter_valid_password), latestToast())
        assertTrue(login.isEnabled)
        assertNull(storedPhone())
    }

    @Test
    fun wrongPasswordToastsServerMessage() {
        createAccount("13908000003", "password123")
        // Reads the back-end's own error body for these credentials, so the toast can be compared
        // with it word for word.
        val message = api.signIn(SolviriaApi.SignInRequestBody("13908000003", "password999")).execute().errorBody()!!.string()
        val activity = open()
        activity.type(R.id.phone_edit_text, "13908000003")
        activity.type(R.id.password_edit_text, "password999")
        val login = activity.button(R.string.login)
        login.performClick()
        waitUntil { latestToast() == message }
        // After a failure the button is enabled again and the screen stays open.
        assertTrue(login.isEnabled)
        assertFalse(activity.isFinishing)
        assertNull(storedPhone())
    }

    @Test
    fun eyeButtonsSwitchPasswordInputType() {
        val activity = open()
        val password = activity.findViewById<EditText>(R.id.password_edit_text)!!
        // The eye buttons change only the variation; the text class stays set.
        val hidden = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val shown = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        assertEquals(hidden, password.inputType)
        // Once the password is shown, a shown button labelled hide_password must exist, since
        // button matches only visible views.
        activity.button(R.string.show_password).performClick()
        idle()
        assertEquals(shown, password.inputType)
        activity.button(R.string.hide_password).performClick()
        idle()
        assertEquals(hidden, password.inputType)
    }

    @Test
    fun signUpWithIssuedCodeLogsIn() {
        val activity = open(R.id.register_fragment)
        activity.type(R.id.phone_edit_text, "13908000004")
        activity.button(R.string.send_code).performClick()
        waitUntil { latestToast() == activity.getString(R.string.verification_code_sent) }
        // Typed only after the sent toast, because the code exists only once the back-end has
        // answered.
        activity.type(R.id.verify_code_edit_text, BackendServer.issuedCode("13908000004")!!)
        activity.type(R.id.password_edit_text, "password123")
        activity.type(R.id.verify_password_edit_text, "password123")
        activity.button(R.string.register).performClick()
        waitUntil { activity.isFinishing }
        assertEquals("13908000004", storedPhone())
    }

    @Test
    fun mismatchedRepeatShowsError() {
        val activity = open(R.id.register_fragment)
        activity.type(R.id.phone_edit_text, "13908000005")
        // Any code will do here; only the repeat check is under test.
        activity.type(R.id.verify_code_edit_text, "123456")
        activity.type(R.id.password_edit_text, "password123")
        val repeat = activity.type(R.id.verify_password_edit_text, "password124")
        val mismatch = activity.getString(R.string.verify_password_edit_text_mismatch_error)
        assertEquals(mismatch, repeat.error?.toString())
        activity.button(R.string.register).performClick()
        idle()
        assertEquals(mismatch, latestToast())
        // Changing the first password to match clears the repeat's error, so the check runs again
        // when either field changes.
        activity.type(R.id.password_edit_text, "password124")
        assertNull(repeat.error)
    }

    @Test
    fun forgetPasswordSetsNewPasswordAndReturnsToLogin() {
        createAccount("13908000006", "password123")
        val activity = open()
        // Forget password reuses the register screen, told apart by its title and its
        // reset_password button.
        activity.button(R.string.forget_password).performClick()
        idle()
        assertEquals(R.id.register_fragment, activity.destination())
        assertEquals(activity.getString(R.string.forget_password), activity.supportActionBar?.title?.toString())
        activity.type(R.id.phone_edit_text, "13908000006")
        activity.button(R.string.send_code).performClick()
        waitUntil { latestToast() == activity.getString(R.string.verification_code_sent) }
        activity.type(R.id.verify_code_edit_text, BackendServer.issuedCode("13908000006")!!)
        activity.type(R.id.password_edit_text, "newpassword1")
        activity.type(R.id.verify_password_edit_text, "newpassword1")
        activity.button(R.string.reset_password).performClick()
        waitUntil { activity.destination() == R.id.login_fragment }
        // The back-end no longer accepts the old password.
        assertFalse(api.signIn(SolviriaApi.SignInRequestBody("13908000006", "password123")).execute().isSuccessful)

        activity.type(R.id.phone_edit_text, "13908000006")
        activity.type(R.id.password_edit_text, "newpassword1")
        activity.button(R.string.login).performClick()
        waitUntil { activity.isFinishing }
        assertEquals("13908000006", storedPhone())
    }

    /**
     * Gets the ViewModel scoped to the LoginFragment inside the nav host; first throws if that
     * fragment is not shown.
     */
    private fun LoginActivity.loginViewModel() = ViewModelProvider(
        supportFragmentManager.findFragmentById(R.id.login_nav_host)!!.childFragmentManager.fragments.first { it is LoginFragment }
    )[LoginViewModel::class.java]

    @Test
    fun loginMenuOpensRegisterAndBack() {
        val activity = open()
        val viewModel = activity.loginViewModel()
        shadowOf(activity).clickMenuItem(R.id.menu_item_register)
        idle()
        assertEquals(R.id.register_fragment, activity.destination())
        // The login screen's view is gone, and so are the observers that fed it.
        listOf(viewModel.phoneEditTextError, viewModel.passwordEditTextError, viewModel.showForgetPassword, viewModel.canLogin)
            .forEach { assertFalse(it.hasObservers()) }
        assertEquals(activity.getString(R.string.sign_up_title), activity.supportActionBar?.title?.toString())
        shadowOf(activity).clickMenuItem(R.id.menu_item_login)
        idle()
        assertEquals(R.id.login_fragment, activity.destination())
        // Going back to login leaves nothing beneath it on the back stack, so the two screens
        // don't pile up.
        assertNull(Navigation.findNavController(activity, R.id.login_nav_host).previousBackStackEntry)
    }

    @Test
    fun afterRotationTheLoginScreenHoldsNoDestroyedActivity() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup()
        idle()
        val before = controller.get()
        val viewModel = before.loginViewModel()
        controller.recreate()
        idle()
        // Recreation keeps the same ViewModel, and its context must not be the destroyed activity.
        assertSame(viewModel, controller.get().loginViewModel())
        assertTrue(before.isDestroyed)
        assertNotSame(before, viewModel.context)
    }
}
