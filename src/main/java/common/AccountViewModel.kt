package common

import kotlin.jvm.internal.Intrinsics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.prisavex.authenticator.util.InputData
import br.com.prisavex.authenticator.util.LoginStep
import br.com.prisavex.selfcare.R

/**
 * The username step's state: the username typed and kept, its kind (phone or e-mail), its
 * errors, and the screens and events tracked.
 */
class AccountViewModel : ViewModel() {
    private val errorMessage = MutableLiveData<Int?>()
    private val fieldError = MutableLiveData<Int?>()
    private val usernameValid = MutableLiveData<Boolean>()
    private var currentStep: LoginStep = LoginStep.USERNAME
    private var savedUsername: String? = null
    private var username: String = ""
    private var inputType: InputData? = null
    private var inputConfirmed = false
    val tracked = ArrayList<String>()

    fun getErrorMessage(): LiveData<Int?> = errorMessage

    fun getFieldError(): LiveData<Int?> = fieldError

    fun getUsernameValid(): LiveData<Boolean> = usernameValid

    fun setCurrentStep(step: LoginStep) {
        currentStep = step
    }

    fun isCurrentStep(step: LoginStep): Boolean = currentStep == step

    fun saveUsername(value: String?) {
        savedUsername = value
    }

    fun getSavedUsername(): String? = savedUsername

    fun setUsername(value: String) {
        username = value
    }

    fun getUsername(): String = username

    /** Intrinsics the value: valid, or the field shows why not. */
    fun validateUsername(value: String?): Boolean {
        val valid = UsernameValidator.isEmail(value) || PhoneValidator.isValid(UsernameValidator.digitsOf(value))
        if (valid) {
            usernameValid.value = true
        } else {
            fieldError.value = R.string.username_authenticator_invalid
        }
        return valid
    }

    fun setInputType(type: InputData) {
        inputType = type
    }

    fun isEmailInput(): Boolean = inputType == InputData.EMAIL

    fun setInputConfirmed(confirmed: Boolean) {
        inputConfirmed = confirmed
    }

    fun isInputConfirmed(): Boolean = inputConfirmed

    /** Starts the input again: nothing typed, kind unknown. */
    fun resetInput() {
        savedUsername = null
        username = ""
        inputType = null
        inputConfirmed = false
    }

    fun trackScreen(screen: String) {
        tracked.add(screen)
    }

    fun trackEvent(event: String) {
        tracked.add(event)
    }
}
