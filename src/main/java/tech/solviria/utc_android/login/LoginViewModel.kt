/*
 * Keeps the login form state and runs the sign-in request. The layout feeds phone and password,
 * and each is mapped to an error message or null for the fragment to show. The password-visibility
 * flag maps to an input type, and one button status drives both the enabled flag and the label.
 * onLogin checks the inputs again, switches the button to LOADING and enqueues the Retrofit
 * sign-in call. Both callbacks restore READY; a response body is stored through the repository,
 * and an error body is shown as a toast. The forget-password flag works as a one-shot event that
 * the fragment clears with afterShowForgetPassword.
 */
package tech.solviria.utc_android.login

import android.app.Application
import android.content.Context
import android.text.InputType
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.solviria.utc_android.R
import tech.solviria.utc_android.utils.api.SolviriaApi
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

class LoginViewModel(val service: SolviriaService,
                     val repository: BillingRepository,
                     val context: Context,
                     application: Application
) : AndroidViewModel(application) {

    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    /**
     * The map only runs once phone has a value, so no error appears before the first edit; for
     * example, a 7-character entry yields the length error.
     */
    val phoneEditTextError: LiveData<String?> = Transformations.map(phone) {
        when {
            it.isEmpty() -> context.getString(R.string.phone_edit_text_required_error)
            it.length != 11 -> context.getString(R.string.phone_edit_text_length_error)
            else -> null
        }
    }
    /**
     * For example, 5 characters is too short, 31 is too long and 8 to 30 gives null, the same
     * range that onLogin enforces.
     */
    val passwordEditTextError: LiveData<String?> = Transformations.map(password) {
        when {
            it.isEmpty() -> context.getString(R.string.password_edit_text_required_error)
            it.length < 8 -> context.getString(R.string.password_edit_text_length_too_short_error)
            it.length > 30 -> context.getString(R.string.password_edit_text_length_too_long_error)
            else -> null
        }
    }

    private val _passwordVisible = MutableLiveData<Boolean>()
    val passwordVisible: LiveData<Boolean>
        get() = _passwordVisible
    val passwordInputType: LiveData<Int> = Transformations.map(passwordVisible) {
        when (it) {
            // The class and variation constants occupy separate bits, so adding them gives the
            // same value as a bitwise or.
            true -> InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            false -> InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    private val _showForgetPassword = MutableLiveData<Boolean>()
    val showForgetPassword: LiveData<Boolean>
        get() = _showForgetPassword

    private val _loginButtonStatus = MutableLiveData<LoginButtonStatus>()
    /**
     * The button status is the single source for both canLogin and loginButtonText, so the enabled
     * state and the label always change together.
     */
    val canLogin:LiveData<Boolean> = Transformations.map(_loginButtonStatus) {
        when (it.state) {
            LoginButtonStatus.State.LOADING -> false
            LoginButtonStatus.State.READY -> true
        }
    }
    val loginButtonText: LiveData<String> = Transformations.map(_loginButtonStatus) {
        when (it.state) {
            LoginButtonStatus.State.READY -> application.getString(R.string.login)
            LoginButtonStatus.State.LOADING -> application.getString(R.string.logining)
        }
    }

    /**
     * Seeding these values makes passwordInputType, canLogin and loginButtonText emit at once;
     * without it they would stay empty until the first change.
     */
    init {
        _passwordVisible.value = false
        _loginButtonStatus.value = LoginButtonStatus(LoginButtonStatus.State.READY)
    }

    fun onTogglePasswordVisibility() {
        // A null value counts as hidden, so the first toggle always makes the password visible.
        _passwordVisible.value = !(_passwordVisible.value ?: false)
    }

    fun onLogin() {
        val phone = phone.value
        // The error LiveData only drive what is displayed, so the rules are checked again here
        // before any request is sent.
        if (phone == null || phone.length != 11) {
            toast(R.string.please_enter_valid_phone)
            return
        }
        val password = password.value
        // The range 8..30 is inclusive at both ends.
        if (password == null || password.length !in (8..30)) {
            toast(R.string.please_enter_valid_password)
            return
        }
        // Setting LOADING before enqueueing turns canLogin false while the request is in flight.
        _loginButtonStatus.value = LoginButtonStatus(LoginButtonStatus.State.LOADING)
        service
            .api
            .signIn(
                SolviriaApi.SignInRequestBody(phone, password)
            )
            .enqueue(object : Callback<SolviriaApi.SignInResponse> {
                override fun onResponse(
                    call: Call<SolviriaApi.SignInResponse>,
                    response: Response<SolviriaApi.SignInResponse>
                ) {
                    // READY is restored in both callbacks, so the button comes back after every
                    // outcome.
                    _loginButtonStatus.value =
                        LoginButtonStatus(LoginButtonStatus.State.READY)
                    // body() is non-null only for a successful response with content, and
                    // errorBody() only for an unsuccessful one, so at most one of the two toasts
                    // appears.
                    response.body()?.let {
                        repository.updateCurrentUser(phone, it.token)
                        toast(R.string.log_in_successfully)
                    }
                    response.errorBody()?.string()?.let {
                        // The raw text of the error body is shown unchanged.
                        toast(it)
                    }
                }

                // Retrofit calls onFailure for network errors or when the response cannot be
                // converted, which is separate from non-2xx responses.
                override fun onFailure(call: Call<SolviriaApi.SignInResponse>, t: Throwable) {
                    _loginButtonStatus.value =
                        LoginButtonStatus(LoginButtonStatus.State.READY)
                    toast(R.string.fail_to_login)
                }
            })
    }

    fun onForgetPassword() {
        // The fragment observes this flag and navigates when it becomes true.
        _showForgetPassword.value = true
    }

    fun afterShowForgetPassword() {
        _showForgetPassword.value = false
    }

    data class LoginButtonStatus(
        val state: State
    ) {
        enum class State {
            READY,
            LOADING
        }
    }

    private fun toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    /**
     * This overload resolves a string resource ID before showing the toast.
     */
    private fun toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, context.getString(id), duration).show()
    }

    companion object {
        private const val LOG_TAG = "LoginViewModel"
    }
}
