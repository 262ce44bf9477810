package x

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.prisavex.authenticator.util.ErrorTypeFR
import br.com.prisavex.authenticator.util.LoginStep
import br.com.prisavex.core.data.model.AdditionalData

/**
 * State of the authenticator's sign-in (LoginActivity): the steps walked so far, the username
 * typed, the last error and the events tracked.
 */
class AuthenticatorLoginViewModel : ViewModel() {
    private val steps = ArrayList<LoginStep>().apply { add(LoginStep.USERNAME) }
    private val registerCanceled = MutableLiveData<Boolean>()
    private var lastError: ErrorTypeFR? = null
    private var username: String? = null
    private var showingModalError = false
    private var resetPending = false
    val trackedEvents = ArrayList<String>()

    /** Set to true when the registration opened from the sign-in is canceled. */
    fun newProxyInstance(): MutableLiveData<Boolean> = registerCanceled

    /** The error the flow reported. */
    fun RequestMethod(errorType: ErrorTypeFR) {
        lastError = errorType
        showingModalError = true
    }

    /** A step back: the error shown for the step left is dropped. */
    fun computeHorizontalScrollRange() {
        lastError = null
        showingModalError = false
    }

    /** Leaves the current step. */
    fun RequestMethod() {
        if (steps.size > 1) {
            steps.removeAt(steps.size - 1)
        }
    }

    /** The step now shown. */
    fun MetadataSource(): LoginStep = steps[steps.size - 1]

    /** Enters a step. */
    fun goTo(step: LoginStep) {
        steps.add(step)
    }

    /** Whether the step's error modal is up. */
    fun `AuthenticatorHelper$showModalError$1`(): Boolean = showingModalError

    /** Starts the sign-in again with the username. */
    fun isCompatVectorFromResourcesEnabled(username: String) {
        this.username = username
        lastError = null
        steps.clear()
        steps.add(LoginStep.USERNAME)
    }

    /** True when the information is the sold-base one (it carries an interruption modal), false for the black list. */
    fun isCompatVectorFromResourcesEnabled(additionalData: AdditionalData): Boolean =
        additionalData.interruptionModal != null

    /** Closing of the black-list information. */
    fun reportAppBackgrounded(label: String) {
        trackedEvents.add("blacklist-close$label")
    }

    /** Closing of the sold-base information. */
    fun indexOfKeyframe(label: String) {
        trackedEvents.add("soldbase-close$label")
    }

    /** Marks the flow to be started again. */
    fun isValidPerfMetric(reset: Boolean) {
        resetPending = reset
    }

    /** Starts the flow again: back to the username step, nothing typed. */
    fun decodeInternal() {
        if (resetPending) {
            username = null
            lastError = null
            showingModalError = false
            steps.clear()
            steps.add(LoginStep.USERNAME)
            resetPending = false
        }
    }

    /** The attempts-exceeded warning is shown. */
    fun `ProgressiveMediaSource$Factory`(label: String) {
        trackedEvents.add("attempts-exceeded$label")
    }
}
