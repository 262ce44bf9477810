package x

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.prisavex.authenticator.util.ErrorTypeFR
import br.com.prisavex.authenticator.util.LoginStep

/**
 * The sign-in's signature step (LoginActivity): the step it serves, the username it keeps, and
 * the flow's events (error type, timeout, failure) that the activity observes.
 */
class LoginSignatureViewModel : ViewModel() {

    /** One event: its content is handed out once. */
    class Event(private val content: Any?) {
        private var handled = false

        fun RequestMethod(): Any? {
            if (handled) return null
            handled = true
            return content
        }
    }

    companion object {
        private val errorTypes = MutableLiveData<Event>()
        private val timeouts = MutableLiveData<Event>()
        private val failures = MutableLiveData<Event>()

        /** Error types reported by the flow (ErrorTypeFR). */
        fun isValidPerfMetric(): LiveData<Event> = errorTypes

        /** Time-outs (an Exception). */
        fun isCompatVectorFromResourcesEnabled(): LiveData<Event> = timeouts

        /** Failures to show on the error screen (an Exception). */
        fun getPercentDownloaded(): LiveData<Event> = failures

        fun postErrorType(errorType: ErrorTypeFR) = errorTypes.postValue(Event(errorType))

        fun postTimeout(error: Exception) = timeouts.postValue(Event(error))

        fun postFailure(error: Exception) = failures.postValue(Event(error))
    }

    private var step: LoginStep = LoginStep.USERNAME
    private var showingModalError = false
    private var username: String? = null
    private var activity: Activity? = null

    /** Back to a step, keeping whether its error modal is up. */
    fun RequestMethod(step: LoginStep, showingModalError: Boolean) {
        this.step = step
        this.showingModalError = showingModalError
    }

    /** Serves the step again. */
    fun getPercentDownloaded(step: LoginStep) {
        this.step = step
        showingModalError = false
    }

    /** The activity the signature chosen is handed to. */
    fun RequestMethod(activity: Activity) {
        this.activity = activity
    }

    fun setUsername(username: String?) {
        this.username = username
    }

    /** The username typed, to start again with. */
    fun OverwritingInputMerger(): String? = username
}
