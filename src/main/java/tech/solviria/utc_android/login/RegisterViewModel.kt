/*
 * Holds the register form for both sign-up and password reset. Each field is a LiveData, and a
 * mapped LiveData turns it into an error string or null. The mode picks the submit button text and
 * which request onSubmit sends. onSendCode and onSubmit check the rules again on the raw values
 * and then enqueue Retrofit calls whose callbacks toast the outcome. A sign-up stores the user in
 * the billing repository, and a reset raises a one-shot success flag.
 */
package tech.solviria.utc_android.login

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.solviria.utc_android.R
import tech.solviria.utc_android.utils.api.SolviriaApi
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

class RegisterViewModel(val service: SolviriaService,
                        val repository: BillingRepository,
                        val context: Context,
                        application: Application
) : AndroidViewModel(application) {

    enum class Mode {
        SIGN_UP,
        FORGET_PASSWORD
    }

    private val _mode = MutableLiveData<Mode>()
    /**
     * Reads SIGN_UP while the LiveData is empty, though init sets a value at once.
     */
    var mode: Mode
        get() = _mode.value ?: Mode.SIGN_UP
        set(value) {
            _mode.value = value
        }
    /**
     * Emits once for each mode change. The first value set in init gives the button its text from
     * the start.
     */
    val submitButtonText: LiveData<String> = Transformations.map(_mode) {
        when (it) {
            Mode.SIGN_UP -> application.getString(R.string.register)
            Mode.FORGET_PASSWORD -> application.getString(R.string.reset_password)
        }
    }

    /**
     * Two-way bound field text, null until the user types, as in LoginViewModel.
     */
    val phone = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val verifyPassword = MutableLiveData<String>()

    /**
     * Runs only when phone is set. Exactly 11 characters are accepted: "1234567" has 7 and gets
     * the length error, and an empty string gets the required error.
     */
    val phoneEditTextError: LiveData<String?> = Transformations.map(phone) {
        when {
            it.isEmpty() -> context.getString(R.string.phone_edit_text_required_error)
            it.length != 11 -> context.getString(R.string.phone_edit_text_length_error)
            else -> null
        }
    }
    val codeEditTextError: LiveData<String?> = Transformations.map(code) {
        if (it.isEmpty()) context.getString(R.string.code_edit_text_required_error) else null
    }
    /**
     * Accepts 8 to 30 characters inclusive. A 7-character password gets the too-short error, and a
     * 31-character one gets the too-long error.
     */
    val passwordEditTextError: LiveData<String?> = Transformations.map(password) {
        when {
            it.isEmpty() -> context.getString(R.string.password_edit_text_required_error)
            it.length < 8 -> context.getString(R.string.password_edit_text_length_too_short_error)
            it.length > 30 -> context.getString(R.string.password_edit_text_length_too_long_error)
            else -> null
        }
    }
    /**
     * Follows both fields, so editing the password after the repeat updates the error too. It
     * stays null until the repeat is typed.
     */
    val verifyPasswordEditTextError: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(password) { value = verifyPasswordError() }
        addSource(verifyPassword) { value = verifyPasswordError() }
    }

    private val _resetPasswordSuccessfully = MutableLiveData<Boolean>()
    val resetPasswordSuccessfully: LiveData<Boolean>
        get() = _resetPasswordSuccessfully

    init {
        _mode.value = Mode.SIGN_UP
    }

    private fun verifyPasswordError(): String? =
        verifyPassword.value?.let {
            if (it != password.value) context.getString(R.string.verify_password_edit_text_mismatch_error) else null
        }

    fun onSendCode() {
        val phone = phone.value
        // Also rejects null, a case the field rule never sees because its map only runs after
        // typing.
        if (phone == null || phone.length != 11) {
            toast(R.string.please_enter_valid_phone)
            return
        }
        service
            .api
            .sendVerificationCode(SolviriaApi.VerificationCodeRequestBody(phone))
            .enqueue(object : Callback<Void> {
                // Retrofit runs these callbacks on the Android main thread, which both Toast and
                // setting LiveData values need.
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) {
                        toast(R.string.verification_code_sent)
                    }
                    // On a non-2xx response, the server's error body text is shown as the toast.
                    response.errorBody()?.string()?.let {
                        toast(it)
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    toast(R.string.fail_to_send_verification_code)
                }
            })
    }

    /**
     * The rules are checked again before sending, as in LoginViewModel.onLogin. The mode picks
     * sign-up or password reset.
     */
    fun onSubmit() {
        val phone = phone.value
        if (phone == null || phone.length != 11) {
            toast(R.string.please_enter_valid_phone)
            return
        }
        val code = code.value
        // Only emptiness is checked here; the code's format is left to the server.
        if (code.isNullOrEmpty()) {
            toast(R.string.please_enter_verification_code)
            return
        }
        val password = password.value
        // Applies the same 8 to 30 rule as the field error.
        if (password == null || password.length !in (8..30)) {
            toast(R.string.please_enter_valid_password)
            return
        }
        // A null repeat fails this check because password is known to be non-null here.
        if (verifyPassword.value != password) {
            toast(R.string.verify_password_edit_text_mismatch_error)
            return
        }
        // Password reset sends the same body as sign-up.
        val body = SolviriaApi.SignUpRequestBody(phone, code, password)
        when (mode) {
            Mode.SIGN_UP -> signUp(phone, body)
            Mode.FORGET_PASSWORD -> resetPassword(body)
        }
    }

    /**
     * Storing the returned user closes LoginActivity, as after a login.
     */
    private fun signUp(phone: String, body: SolviriaApi.SignUpRequestBody) {
        service.api.signUp(body).enqueue(object : Callback<SolviriaApi.SignInResponse> {
            override fun onResponse(
                call: Call<SolviriaApi.SignInResponse>,
                response: Response<SolviriaApi.SignInResponse>
            ) {
                // body() is null on a failed response, so only a successful response stores the
                // user. The token is stored with the phone number typed on this form.
                response.body()?.let {
                    repository.updateCurrentUser(phone, it.token)
                    toast(R.string.sign_up_successfully)
                }
                response.errorBody()?.string()?.let {
                    toast(it)
                }
            }

            override fun onFailure(call: Call<SolviriaApi.SignInResponse>, t: Throwable) {
                toast(R.string.fail_to_sign_up)
            }
        })
    }

    private fun resetPassword(body: SolviriaApi.SignUpRequestBody) {
        service.api.resetPassword(body).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    // Stays true until afterHandleResetPasswordSuccessfully clears it, so an
                    // observer that acts and then calls that method reacts only once.
                    _resetPasswordSuccessfully.value = true
                    toast(R.string.reset_password_successfully)
                }
                response.errorBody()?.string()?.let {
                    toast(it)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                toast(R.string.fail_to_reset_password)
            }
        })
    }

    fun afterHandleResetPasswordSuccessfully() {
        _resetPasswordSuccessfully.value = false
    }

    /**
     * Of the two overloads, a String is shown as it is, and an Int is read as a string resource
     * id.
     */
    private fun toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    private fun toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, context.getString(id), duration).show()
    }
}
