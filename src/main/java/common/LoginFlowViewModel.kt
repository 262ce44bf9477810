package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.prisavex.authenticator.util.LoginStep
import br.com.prisavex.core.data.model.AdditionalData
import com.google.gson.Gson
import org.braledex.android.auth.callback.ChoiceCallback

/**
 * The sign-in exchange as the username step sees it: the node the server sent, its errors, the
 * answers given and the step it is at.
 */
class LoginFlowViewModel : ViewModel() {
    private val nodeState = MutableLiveData<NodeState>()
    private val nodeError = MutableLiveData<Exception>()
    private val nodeLiveData = MutableLiveData<NodeEvent>()
    private var currentStep: LoginStep = LoginStep.USERNAME
    private var validationType: String? = null
    private var failure = false
    private var createAccount = false
    val answers = ArrayList<String?>()

    fun getNodeState(): LiveData<NodeState> = nodeState

    fun getNodeError(): LiveData<Exception> = nodeError

    fun getNodeLiveData(): LiveData<NodeEvent> = nodeLiveData

    /** A node arrived from the server, with the kind of value it validates. */
    fun onNode(node: Node?, validationType: String?, failure: Boolean) {
        this.validationType = validationType
        this.failure = failure
        nodeState.value = NodeState.Loaded(node)
        nodeLiveData.value = NodeEvent(node)
    }

    fun onNodeError(error: Exception) {
        nodeError.value = error
    }

    fun setCurrentStep(step: LoginStep) {
        currentStep = step
    }

    private fun currentCallback(): NodeCallback? =
        (nodeState.value as? NodeState.Loaded)?.getNode()?.callbacks?.firstOrNull()

    /** The node asks to choose (phone or e-mail). */
    fun isChoiceStep(): Boolean = currentCallback() is ChoiceCallback

    /** A choice can be answered: the node asks for one. */
    fun canSubmitChoice(): Boolean = isChoiceStep()

    /** The answer to the node. */
    fun submitInput(value: String?) {
        answers.add(value)
    }

    /** Sends the answers given and asks for the next node. */
    fun resumeFlow(context: Context?) {
        nodeState.value = NodeState.Loading
    }

    /** After an error, the choice step goes on by creating the account. */
    fun shouldCreateAccount() {
        createAccount = true
    }

    fun isCreatingAccount(): Boolean = createAccount

    fun isFailureNode(): Boolean = failure

    fun getValidationType(): String? = validationType

    fun hasCallbackContent(): Boolean = !currentCallback()?.content.isNullOrEmpty()

    /** The information a callback's content carries (title and description of its modal). */
    fun resolveCallbackContent(content: String): AdditionalData =
        Gson().fromJson(content, AdditionalData::class.java)
}
