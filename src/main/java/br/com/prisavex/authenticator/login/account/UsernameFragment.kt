/*
 * Drives the username step of the login flow: the user types an e-mail or phone number, the entry
 * is checked locally, and a valid entry is pushed into the shared login and account view models.
 * Three flags carry state between asynchronous events: pendingSubmit is set when a node error
 * arrives, callbackPending is set while a typed username is in flight, and usernameSubmitted is
 * set when the user taps continue. Node updates observed from LoginFlowViewModel read and clear
 * these flags, so the order in which the node, error and state LiveData fire decides what gets
 * submitted next. A progress dialog is shown on submit and dismissed on errors, on failure nodes,
 * on forwarded content and when the view is destroyed.
 */
package br.com.prisavex.authenticator.login.account

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import br.com.prisavex.authenticator.login.LoginActivity
import br.com.prisavex.authenticator.util.InputData
import br.com.prisavex.authenticator.util.LoginStep
import br.com.prisavex.authenticator.util.LoginValidation
import common.AccountViewModel
import common.FragmentUsernameBinding
import common.LoginFlowViewModel
import common.NodeState
import common.PhoneValidator
import common.ReflectionCache
import common.ReflectionTable
import common.UsernameMask
import common.UsernameValidator
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.StringAttributeInputCallback
import org.braledex.android.auth.callback.ValidatedUsernameCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import x.ListFunctions
import java.lang.reflect.Constructor
import java.lang.reflect.Method

class UsernameFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through a safe call.
     */
    private var binding: FragmentUsernameBinding? = null
    /**
     * Set when the node error LiveData fires; cleared either by a ChoiceCallback node, which runs
     * proceedWithInput, or by a choice step in handleStepChange, which asks whether to create an
     * account.
     */
    private var pendingSubmit = false
    /**
     * Blocks a second submitInput from handleUsernameType until a StringAttributeInputCallback or
     * ValidatedUsernameCallback node resumes the flow, or until an error is shown.
     */
    private var callbackPending = false
    /**
     * Set only by a successful continue tap, and consumed in proceedWithInput so that one tap
     * leads to at most one choice submission.
     */
    private var usernameSubmitted = false

    /**
     * Both view models come from sharedViewModel, so they are scoped to the host activity and
     * their state outlives this fragment's view.
     */
    private val loginViewModel: LoginFlowViewModel by sharedViewModel()

    private val stepViewModel: AccountViewModel by sharedViewModel()

    // The dialog class is resolved reflectively; its constructor is cached by key
    private val progressDialog: Dialog? by lazy {
        // With no attached context the value is null, and by lazy keeps that null for the rest of
        // the fragment's life. Every caller therefore skips the dialog silently rather than
        // failing.
        context?.let {
            try {
                var constructor = ReflectionCache.members[1033182525]
                if (constructor == null) {
                    constructor = (ReflectionCache.classAt(
                        12 - TextUtils.lastIndexOf("", '0', 0, 0),
                        266 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    ) as Class<*>).getDeclaredConstructor(Context::class.java)
                    ReflectionCache.members[1033182525] = constructor
                }
                (constructor as Constructor<*>).newInstance(it) as Dialog
            } catch (e: Throwable) {
                // Reflective calls wrap the target's exception in an InvocationTargetException, so
                // the cause is rethrown so that callers see the real error. The same pattern is
                // used wherever this class calls a member reflectively.
                throw e.cause ?: e
            }
        }
    }

    /**
     * Rejects an insertion whose text is a substring of "() ", such as a single "(", ")" or space,
     * by returning an empty replacement. Returning null keeps the text as typed. Pasting "a(" is
     * accepted, because it is not a substring of "() ".
     */
    private val usernameFilter = InputFilter { source: CharSequence?, start: Int, end: Int,
                                               dest: Spanned?, dstart: Int, dend: Int ->
        if (source != null && "() ".contains(source.toString())) {
            ""
        } else {
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding =
            FragmentUsernameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoginState()
        observeUiState()
        setupInputListeners()
        // The continue button starts out disabled. Only the text watcher or showFieldError enables
        // it, once isUsernameValid passes.
        binding?.continueButton?.run {
            setOnClickListener {
                onNextClicked()
            }
            setOnlyLayoutDisable()
        }
        binding?.helpLayout?.run {
            setOnClickListener {
                onHelpClicked()
            }
        }
        binding?.containerLayout?.run {
            // The listener does not consume the touch (onLayoutTouch returns false), so taps on
            // the container still reach child views while also triggering validation.
            setOnTouchListener { _, _ ->
                onLayoutTouch()
            }
        }
        stepViewModel.trackScreen("p-076.192.000.756.000.000")
    }


    /**
     * Valid when the text is an e-mail or its digits form a valid phone number. For example, a
     * formatted phone entry is judged only on the digits extracted by UsernameValidator.digitsOf.
     */
    private fun isUsernameValid(): Boolean =
        UsernameValidator.isEmail(currentUsername()) ||
                PhoneValidator.isValid(UsernameValidator.digitsOf(currentUsername()))

    private fun currentUsername(): String? =
        binding?.usernameInput?.getInputText()

    /**
     * Almost every callback checks this first, so events that arrive while the shared view model
     * is on another step leave this screen untouched.
     */
    private fun isNotUsernameStep() =
        !stepViewModel.isCurrentStep(LoginStep.USERNAME)

    private fun setupInputListeners() {
        binding?.usernameInput?.getInputField()?.setOnTouchListener { _, event ->
            onFieldTouch(event)
        }
        binding?.usernameInput?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int,
                    count: Int
                ) {
                    // Runs on every edit, so the button and the error state always match the
                    // current text.
                    if (isUsernameValid()) {
                        binding?.continueButton?.setOnlyLayoutEnable()
                        binding?.usernameInput?.clearError()
                    } else {
                        binding?.continueButton?.setOnlyLayoutDisable()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        binding?.usernameInput?.apply {
            // The mask watcher is added after the validation watcher, and the filter replaces any
            // filters already set on the field rather than adding to them.
            addTextChangedListener(UsernameMask.Companion.watcher(getInputField()))
            getInputField().filters = arrayOf(usernameFilter)
        }
    }

    private fun observeUiState() {
        stepViewModel.getErrorMessage().observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
        stepViewModel.getFieldError().observe(viewLifecycleOwner) {
            showFieldError(it)
        }
        // Only a true value changes the UI. A false value leaves any existing error in place.
        stepViewModel.getUsernameValid().observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                binding?.usernameInput?.clearError()
                binding?.usernameInput?.markValid()
            }
        }
    }

    /**
     * A valid entry is stored, marked as submitted and the dialog is shown. An invalid one goes to
     * validateUsername so the view model can publish an error. The tracking event is sent in both
     * cases, but never when another step is active.
     */
    private fun submitUsername() {
        if (isNotUsernameStep()) return
        if (isUsernameValid()) {
            stepViewModel.saveUsername(currentUsername())
            stepViewModel.setUsername(currentUsername().orEmpty())
            usernameSubmitted = true
            (activity as? LoginActivity)?.RequestMethod()
            // The show method is looked up once and stored under its own key in
            // ReflectionCache.members; later taps reuse the stored Method.
            progressDialog?.let { dialog ->
                try {
                    var show = ReflectionCache.members[-155140281]
                    if (show == null) {
                        show = (ReflectionCache.classAt(
                            13 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                            265 - TextUtils.lastIndexOf("", '0', 0),
                            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("show")
                        ReflectionCache.members[-155140281] = show
                    }
                    (show as Method).invoke(dialog)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // This is the only path a continue tap takes when the text fails isUsernameValid; the
            // resulting error arrives through getFieldError or getErrorMessage.
            stepViewModel.validateUsername(currentUsername())
        }
        stepViewModel.trackEvent("e-076.192.755.000.000.024")
    }

    /**
     * The phone check runs first, so text that passes both checks is typed as PHONE, and text that
     * passes neither leaves the input type as it was. Submission then needs both the view model's
     * canSubmitChoice and a prior continue tap.
     */
    private fun proceedWithInput() {
        if (UsernameValidator.isPhone(currentUsername())) {
            stepViewModel.setInputType(InputData.PHONE)
        } else if (UsernameValidator.isEmail(currentUsername())) {
            stepViewModel.setInputType(InputData.EMAIL)
        }
        if (loginViewModel.canSubmitChoice() && usernameSubmitted) {
            // Marks the input as confirmed so that checkCallbacksReset resumes the flow on the
            // next ChoiceCallback node.
            stepViewModel.setInputConfirmed(true)
            usernameSubmitted = false
            // The choice value submitted follows isEmailInput on the view model rather than the
            // checks above, so it depends on what setInputType stored.
            if (stepViewModel.isEmailInput()) {
                loginViewModel.submitInput(InputData.EMAIL.value.toString())
            } else {
                loginViewModel.submitInput(InputData.PHONE.value.toString())
            }
        }
    }

    /**
     * Registers three observers on the login view model. All three return early when another step
     * is active.
     */
    private fun observeLoginState() {
        loginViewModel.getNodeState().observe(viewLifecycleOwner) { state ->
            if (isNotUsernameStep()) return@observe
            if (state is NodeState.Loaded) {
                val node = state.getNode()
                if (node != null && node.callbacks.isNotEmpty()) {
                    // The node is acted on through the single callback returned by
                    // ListFunctions.setIconSize for its callback list.
                    val callback = node.callbacks?.let { ListFunctions.setIconSize(it) }

                    when (callback) {
                        is ChoiceCallback -> {
                            if (isNotUsernameStep()) return@observe
                            // A choice node that follows an error replays the pending input once;
                            // checkCallbacksReset then resumes the flow if the input was already
                            // confirmed.
                            if (pendingSubmit) {
                                proceedWithInput()
                                pendingSubmit = false
                            }
                            checkCallbacksReset()
                        }
                        is StringAttributeInputCallback, is ValidatedUsernameCallback -> {
                            // These callback types mean the username sent by handleUsernameType
                            // was accepted, so the flow resumes once and the guard is released.
                            if (callbackPending) {
                                callbackPending = false
                                loginViewModel.resumeFlow(context)
                            }
                        }
                    }
                }
            }
        }
        loginViewModel.getNodeError().observe(viewLifecycleOwner) {
            if (isNotUsernameStep()) return@observe
            // The next choice node or choice step reads this flag and uses it to retry.
            pendingSubmit = true
            progressDialog?.let { dialog ->
                try {
                    var dismiss = ReflectionCache.members[1667976772]
                    if (dismiss == null) {
                        dismiss = (ReflectionCache.classAt(
                            13 - KeyEvent.normalizeMetaState(0),
                            TextUtils.getCapsMode("", 0, 0) + 266,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("dismiss")
                        ReflectionCache.members[1667976772] = dismiss
                    }
                    (dismiss as Method).invoke(dialog)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        loginViewModel.getNodeLiveData().observe(viewLifecycleOwner) {
            if (isNotUsernameStep()) return@observe
            // The step is marked before the handlers run, and they run in this order: failure
            // handling, then username submission, then choice handling. The node's content is
            // forwarded last.
            loginViewModel.setCurrentStep(LoginStep.USERNAME)
            handleNodeError()
            handleUsernameType()
            handleStepChange()
            it.value?.let { node ->
                node.callbacks?.let { callbacks ->
                    if (callbacks.isNotEmpty()) {
                        ListFunctions.setIconSize(callbacks)?.content?.let { content ->
                            forwardCallback(content)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only acts on a choice step. A pending error first triggers shouldCreateAccount. Then, if the
     * field passes validateUsername, the input is classified and submitted, and handleUsernameType
     * runs again; its callbackPending guard keeps it from sending twice.
     */
    private fun handleStepChange() {
        if (loginViewModel.isChoiceStep()) {
            if (pendingSubmit) {
                loginViewModel.shouldCreateAccount()
                pendingSubmit = false
            }
            if (stepViewModel.validateUsername(currentUsername())) {
                proceedWithInput()
                handleUsernameType()
            }
        }
    }

    /**
     * On a failure node the dialog is closed and the input is reset, but the username is written
     * back from the field so the user's text is kept. The activity is then told the result is
     * false.
     */
    private fun handleNodeError() {
        if (loginViewModel.isFailureNode()) {
            progressDialog?.let { dialog ->
                try {
                    // This dismiss Method shares key 1667976772 with every other dismiss call in
                    // the class, so whichever path runs first fills the cache for all the others.
                    var dismiss = ReflectionCache.members[1667976772]
                    if (dismiss == null) {
                        dismiss = (ReflectionCache.classAt(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 266,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>).getMethod("dismiss")
                        ReflectionCache.members[1667976772] = dismiss
                    }
                    (dismiss as Method).invoke(dialog)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            stepViewModel.resetInput()
            stepViewModel.setUsername(currentUsername().orEmpty())
            (activity as? LoginActivity)?.isValidPerfMetric(false)
        }
    }

    /**
     * Resumes the flow only once for each confirmed input, because the flag is cleared right
     * after.
     */
    private fun checkCallbacksReset() {
        if (stepViewModel.isInputConfirmed()) {
            loginViewModel.resumeFlow(context)
            stepViewModel.setInputConfirmed(false)
        }
    }

    /**
     * Submits the field's text for the validation type the node asks for. An e-mail is sent as
     * typed, and a phone number is first passed through a formatter. Any other type is ignored.
     */
    private fun handleUsernameType() {
        when (loginViewModel.getValidationType()) {
            LoginValidation.EMAIL_ADDRESS.value -> {
                if (!callbackPending) {
                    callbackPending = true
                    loginViewModel.submitInput(
                        currentUsername()
                    )
                }
            }
            LoginValidation.TELEPHONE_NUMBER.value -> {
                if (!callbackPending) {
                    callbackPending = true
                    // The phone number is formatted by a reflectively resolved instance
                    val formatter = (ReflectionTable.classAt(
                        (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                        AudioTrack.getMinVolume().compareTo(0.0f) + 477,
                        11 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getField("ComponentDiscovery\$1").get(null)
                    val username = currentUsername()
                    val formatted = try {
                        var format = ReflectionTable.members[201073981]
                        if (format == null) {
                            format = (ReflectionTable.classAt(
                                TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 488,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25
                            ) as Class<*>).getMethod("canKeepMediaPeriodHolder", String::class.java)
                            ReflectionTable.members[201073981] = format
                        }
                        (format as Method).invoke(formatter, username) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    loginViewModel.submitInput(formatted)
                }
            }
        }
    }

    /**
     * Acts only when the view model reports callback content. The dialog is closed and the
     * activity receives the value that resolveCallbackContent derives from the content.
     */
    private fun forwardCallback(content: String) {
        if (loginViewModel.hasCallbackContent()) {
            progressDialog?.let { dialog ->
                try {
                    var dismiss = ReflectionCache.members[1667976772]
                    if (dismiss == null) {
                        dismiss = (ReflectionCache.classAt(
                            Color.alpha(0) + 13,
                            266 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            (-1 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("dismiss")
                        ReflectionCache.members[1667976772] = dismiss
                    }
                    (dismiss as Method).invoke(dialog)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            (activity as? LoginActivity)?.isValidPerfMetric(
                loginViewModel.resolveCallbackContent(content)
            )
        }
    }


    private fun onNextClicked() = submitUsername()

    private fun onHelpClicked() {
        stepViewModel.trackEvent("e-076.192.755.000.000.414")
        (activity as? LoginActivity)?.generateBridgeSecret()
    }

    /**
     * Validates on every touch of the container during this step. It returns false so that the
     * touch still propagates.
     */
    private fun onLayoutTouch(): Boolean {
        if (!isNotUsernameStep()) {
            stepViewModel.validateUsername(currentUsername())
        }
        return false
    }

    /**
     * Only the final ACTION_UP of a gesture clears the error and is passed to the input's
     * handleTouch. Returning false lets the field keep its normal touch handling, such as cursor
     * placement.
     */
    private fun onFieldTouch(event: MotionEvent?): Boolean {
        if (isNotUsernameStep() || event == null || event.action != MotionEvent.ACTION_UP) {
            return false
        }
        binding?.usernameInput?.clearError()
        binding?.usernameInput?.handleTouch(event)
        return false
    }

    /**
     * Expects a non-null resource id, because it is unwrapped before getString. It disables
     * continue and releases callbackPending so the next node update can submit again.
     */
    private fun showErrorMessage(stringResId: Int?) {
        if (isNotUsernameStep()) return
        progressDialog?.let { dialog ->
            try {
                var dismiss = ReflectionCache.members[1667976772]
                if (dismiss == null) {
                    dismiss = (ReflectionCache.classAt(
                        Drawable.resolveOpacity(0, 0) + 13,
                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 265,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    ) as Class<*>).getMethod("dismiss")
                    ReflectionCache.members[1667976772] = dismiss
                }
                (dismiss as Method).invoke(dialog)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        binding?.usernameInput?.setError(getString(stringResId!!))
        binding?.continueButton?.setOnlyLayoutDisable()
        callbackPending = false
    }

    /**
     * Unlike showErrorMessage, this recomputes the button state from the current text before
     * closing the dialog and showing the error.
     */
    private fun showFieldError(stringResId: Int?) {
        if (isNotUsernameStep()) return
        if (isUsernameValid()) {
            binding?.continueButton?.setOnlyLayoutEnable()
            binding?.usernameInput?.clearError()
        } else {
            binding?.continueButton?.setOnlyLayoutDisable()
        }
        progressDialog?.let { dialog ->
            try {
                var dismiss = ReflectionCache.members[1667976772]
                if (dismiss == null) {
                    dismiss = (ReflectionCache.classAt(
                        13 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 266,
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar()
                    ) as Class<*>).getMethod("dismiss")
                    ReflectionCache.members[1667976772] = dismiss
                }
                (dismiss as Method).invoke(dialog)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        binding?.usernameInput?.setError(getString(stringResId!!))
        callbackPending = false
    }

    override fun onDestroyView() {
        // binding is cleared before the dialog is dismissed. If nothing has read progressDialog
        // yet, reading it here builds the dialog only to dismiss it at once, and a null context
        // skips it.
        binding = null
        progressDialog?.let { dialog ->
            try {
                var dismiss = ReflectionCache.members[1667976772]
                if (dismiss == null) {
                    dismiss = (ReflectionCache.classAt(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 13,
                        (ViewConfiguration.getTouchSlop() shr 8) + 266,
                        (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("dismiss")
                    ReflectionCache.members[1667976772] = dismiss
                }
                (dismiss as Method).invoke(dialog)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment relies entirely on the activity-scoped view models
         * for its state.
         */
        fun newInstance(): UsernameFragment = UsernameFragment()
    }
}
