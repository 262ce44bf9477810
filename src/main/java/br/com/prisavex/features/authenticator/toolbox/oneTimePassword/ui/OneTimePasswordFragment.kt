/*
 * Drives a one-time-password screen for a customer and an AuthenticationFlow, both read from
 * fragment arguments. onViewCreated hands them to OneTimePasswordViewModel, starts three
 * collectors (resend, validation and authentication states) and then starts the first send, so the
 * collectors exist before any state is emitted. Each collected state is turned into loading, error
 * or warning UI, analytics calls on OneTimePasswordAnalyticsViewModel, or navigation to another
 * activity. A view flipper shows one of three panels (warning, resend, waiting), chosen by the
 * index constants in the companion.
 */
package br.com.prisavex.features.authenticator.toolbox.oneTimePassword.ui

import br.com.prisavex.features.authenticator.toolbox.base.ui.toErrorType
import x.showDialog
import x.highlight
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.prisavex.core.data.model.Signature
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthOneTimePasswordBinding
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.data.OneTimePasswordResendState
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.data.OneTimePasswordValidationState
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel.OneTimePasswordViewModel
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel.analytics.OneTimePasswordAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel.analytics.OneTimePasswordHash
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui.SignatureSelectionActivity
import br.com.prisavex.features.authenticator.toolbox.signup.ui.SignupActivity
import br.com.prisavex.features.authenticator.toolbox.success.ui.SignupSuccessActivity
import br.com.prisavex.features.authenticator.toolbox.utils.extensions.toggleKeyboard
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.models.authentication.responses.login.LoginStateResponse
import br.com.prisavex.models.authentication.responses.otp.OtpErrorFlow
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OneTimePasswordFragment : Fragment() {

    private val viewModel: OneTimePasswordViewModel by viewModel()
    private val analyticsViewModel: OneTimePasswordAnalyticsViewModel by viewModel()
    private val analyticsHashes = OneTimePasswordHash.INSTANCE

    /**
     * Lazily read from the arguments set by newInstance; throws RuntimeException on first access
     * if the arguments or the customer entry are absent.
     */
    internal val customer: CustomerModel by lazy {
        arguments?.customer ?: throw RuntimeException("Customer contact not found")
    }

    /**
     * Lazily parsed from the stored enum name; a missing entry throws RuntimeException, and an
     * unknown name makes valueOf throw IllegalArgumentException.
     */
    internal val flow: AuthenticationFlow by lazy {
        arguments?.flow ?: throw RuntimeException("Flow not found")
    }

    /**
     * Yields the countdown text only while the resend state is Waiting, otherwise null; it is
     * passed to analytics with PIN submissions and wrong-PIN events.
     */
    private val currentResendTime
        get() = with(viewModel.resendState.value) {
            if (this is OneTimePasswordResendState.Waiting) {
                time
            } else {
                null
            }
        }


    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAuthOneTimePasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAuthOneTimePasswordBinding.inflate(inflater, container, false).run {
        // Stored before the root is returned so that onViewCreated and every handler below can
        // reach the views.
        binding = this
        return@run binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First read of flow, so a fragment built without a flow argument fails here.
        analyticsViewModel.trackPageView(flow)

        // Runs before the collectors and before sendOneTimePasswordToken, so viewModel.onCreate
        // has the customer and flow before the first send request.
        applyCredential()
        observeStates()
        setupTitle()
        setupToken()
        sendOneTimePasswordToken()
    }

    private fun applyCredential() {
        viewModel.onCreate(customer, flow)
        analyticsViewModel.customer = customer
    }

    private fun observeStates() {
        observeResendOtpState()
        observeValidateOtpState()
        observeAuthenticationState()
    }

    /**
     * launchWhenStarted suspends collection while the fragment is below STARTED and resumes it
     * when it returns to STARTED.
     */
    private fun observeResendOtpState() = lifecycleScope.launchWhenStarted {
        viewModel.resendState.collect {
            (activity as? OneTimePasswordActivity)?.setLoading(it.isLoading)

            when (it) {
                is OneTimePasswordResendState.Loading -> toggleKeyboard(false)
                is OneTimePasswordResendState.Error -> {
                    // The retry action passed to showError restores the content and empties the
                    // PIN field for a fresh entry.
                    hideWarning()
                    (activity as? OneTimePasswordActivity)?.showError(
                        type = it.error.toErrorType
                    ) {
                        (activity as? OneTimePasswordActivity)?.showContent()
                        clearToken()
                    }
                }
                is OneTimePasswordResendState.Success -> {
                    // The "code resent" dialog is skipped when isFirstResent is true.
                    if (it.isFirstResent.not()) {
                        showDialog(lifecycleScope) { setMessage(R.string.one_time_password_resent) }
                    }
                }
                is OneTimePasswordResendState.Warning -> handleWarning(it.type)
                is OneTimePasswordResendState.Waiting -> {
                    // Switches the flipper to the waiting panel and writes the remaining time into
                    // it.
                    showInfoByState(DISPLAY_WAITING)
                    handleWaiting(it.time)
                }
                is OneTimePasswordResendState.Resend -> {
                    // Leaving the wait hides any old warning, shows the resend panel and wires its
                    // button.
                    hideWarning()
                    showInfoByState(DISPLAY_RESEND)
                    handleResend()
                }
                else -> Unit
            }
        }
    }

    private fun observeValidateOtpState() = lifecycleScope.launchWhenStarted {
        viewModel.validationState.collect {
            (activity as? OneTimePasswordActivity)?.setLoading(it.isLoading)
            // The keyboard is hidden on every validation emission, whatever its type.
            toggleKeyboard(false)

            when (it) {
                is OneTimePasswordValidationState.Error -> {
                    hideWarning()
                    (activity as? OneTimePasswordActivity)?.showError(
                        type = it.error.toErrorType
                    ) {
                        (activity as? OneTimePasswordActivity)?.showContent()
                        clearToken()
                    }
                }
                is OneTimePasswordValidationState.Success -> {
                    hideWarning()
                    handleValidationSuccess(it.signatures)
                }
                is OneTimePasswordValidationState.Warning -> handleWarning(it.type)
                else -> Unit
            }
        }
    }

    private fun observeAuthenticationState() = lifecycleScope.launchWhenStarted {
        // collectLatest cancels a still-running block when a newer state arrives, and each state
        // first clears the warning text.
        viewModel.authenticateState.collectLatest {
            hideWarning()
            (activity as? OneTimePasswordActivity)?.setLoading(it.isLoading())

            when (it) {
                is LoginStateResponse.ApiError -> showBlockedSignatureDialog()
                is LoginStateResponse.Error -> {
                    (activity as? OneTimePasswordActivity)?.showError(it.error.toErrorType)
                }
                is LoginStateResponse.Success -> {
                    // With more than one signature the user picks one in
                    // SignatureSelectionActivity and this activity finishes; with one or zero (for
                    // example, a size of 1) goToHome just finishes the activity.
                    if (it.data.signatures.size > 1) {
                        activity?.let {
                            SignatureSelectionActivity.start(
                                context = it, customer = viewModel.customer, flow = flow
                            )
                        }
                        activity?.finishAfterTransition()
                    } else {
                        goToHome()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun sendOneTimePasswordToken() {
        // SIGNUP and CHANGE_PASSWORD only start the resend wait through
        // startSignupWaitingToResend; every other flow requests a code at once with resendOtpCode.
        if (flow == AuthenticationFlow.SIGNUP || flow == AuthenticationFlow.CHANGE_PASSWORD) {
            viewModel.startSignupWaitingToResend()
        } else {
            viewModel.resendOtpCode()
        }
    }

    private fun setupTitle() {
        viewModel.title.let {
            // title holds a string resource id in first and a format argument in second.
            binding.tvTitle.text = getString(it.first, it.second)
        }
    }

    private fun setupToken() = with(binding.token) {
        // Fires when the PIN is entered: it hides the keyboard, sends the PIN for validation and
        // logs the submission with the current wait time.
        setMOnPinEnteredListener {
            toggleKeyboard(false)
            viewModel.validateOtpCode(it)
            analyticsViewModel.trackOnSendPin("", currentResendTime)
        }
    }

    internal fun clearToken() = binding.token.setText("")

    private fun requestTokenFocus() {
        binding.token.requestFocus()
    }

    @Suppress("MagicNumber")
    internal fun showInfoByState(state: Int) {
        binding.flipper.apply {
            isVisible = true
            displayedChild = state
        }
    }

    internal fun hideWarning() {
        binding.tvResendWarning.isVisible = false
    }

    internal fun handleWarning(flow: OtpErrorFlow) {
        // The parameter named flow shadows the property, so this.flow is used wherever the
        // AuthenticationFlow is meant.
        when (flow) {
            OtpErrorFlow.INVALID_OTP -> {
                analyticsViewModel.trackOnSendWrongPin(this.flow, currentResendTime)
                showWarning(R.string.one_time_password_resend_warning_invalid)
                // After a wrong PIN the field is emptied and focused so the user can type again at
                // once.
                clearToken()
                requestTokenFocus()
            }
            OtpErrorFlow.EXPIRED_OTP -> {
                analyticsViewModel.trackOnResendTimeExpired(this.flow)
                showWarning(R.string.one_time_password_resend_warning_expired)
            }
            OtpErrorFlow.MAX_ATTEMPTS_LOCK -> {
                analyticsViewModel.trackPageViewed("")
                showMaxAttemptsLockWarning()
            }
        }
    }

    /**
     * Lock state: shows the warning panel, lets its OK button hide the warning text, and disables
     * the PIN field; no line in this class enables it again.
     */
    private fun showMaxAttemptsLockWarning() {
        binding.warning.apply {
            // send analytics
            if (flow == AuthenticationFlow.LOGIN) {
                analyticsViewModel.trackPageViewed("")
            }
            showInfoByState(DISPLAY_WARNING)
            btOk.setOnClickListener {
                analyticsViewModel.trackAction("")
                hideWarning()
            }
        }

        toggleKeyboard(false)
        binding.token.isEnabled = false
    }

    internal fun handleWaiting(time: String) {
        // Builds the wait text with the time highlighted; for example, a time of "00:45" gives the
        // wait string, a space, then "00:45" highlighted.
        binding.wait.tvWaiting.text = highlight(
            text = getString(R.string.one_time_password_wait).plus(" ").plus(time),
            highlight = time
        )
    }

    internal fun handleValidationSuccess(list: List<Signature>) {
        // Each flow has its own route after a valid PIN; flows without a branch here do nothing.
        when (flow) {
            AuthenticationFlow.CHANGE_PASSWORD -> {
                context?.let {
                    SignupActivity.start(
                        context = it,
                        customer = customer,
                        flow = AuthenticationFlow.CHANGE_PASSWORD
                    )
                }
                activity?.finishAfterTransition()
            }
            AuthenticationFlow.SIGNUP -> {
                // The dialog cannot be dismissed by cancel, so the only way on is the positive
                // button, which opens SignupSuccessActivity with a copy of the customer holding
                // the validated signatures.
                showDialog(lifecycleScope) {
                    setCancelable(false)
                    setMessage(viewModel.successMessage)
                    setPositiveButton {
                        context?.let { context ->
                            SignupSuccessActivity.start(
                                context = context,
                                customer = customer.copy(signatures = list),
                                flow = flow
                            )
                        }
                        activity?.finishAfterTransition()
                    }
                }
            }
            AuthenticationFlow.LOGIN -> {
                // Same rule as the authentication Success branch: more than one signature leads to
                // SignatureSelectionActivity, otherwise the activity just finishes.
                if (list.size > 1) {
                    activity?.let {
                        SignatureSelectionActivity.start(
                            context = it, customer = viewModel.customer, flow = flow
                        )
                    }
                    activity?.finishAfterTransition()
                } else {
                    goToHome()
                }
            }
            else -> Unit
        }
    }

    internal fun handleResend() {
        // Called on every Resend state; each call replaces the button's previous listener.
        binding.resend.btResend.setOnClickListener {
            analyticsViewModel.onResendClicked(flow)
            viewModel.resendOtpCode()
        }
    }

    private fun showWarning(@StringRes message: Int) {
        binding.tvResendWarning.apply {
            isVisible = true
            text = getString(message)
        }
    }

    /**
     * The only action on this dialog finishes the activity.
     */
    internal fun showBlockedSignatureDialog() = showDialog {
        setIcon(R.drawable.ic_success)
        setTitle(R.string.login_credential_inactive_title)
        setDescription(R.string.login_credential_inactive_description)
        setButtonAction { goToHome() }
    }

    internal fun goToHome() {
        activity?.finish()
    }

    internal companion object {
        private const val ARG_CUSTOMER = "ARG_CUSTOMER"
        private const val ARG_FLOW = "ARG_FLOW"

        /**
         * These indices must match the order of the flipper's children in the layout.
         */
        private const val DISPLAY_WARNING = 0
        private const val DISPLAY_RESEND = 1
        private const val DISPLAY_WAITING = 2

        /**
         * The customer is stored as a Parcelable and the flow as its enum name, which Bundle.flow
         * reads back with valueOf.
         */
        fun newInstance(customer: CustomerModel, flow: AuthenticationFlow) =
            OneTimePasswordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CUSTOMER, customer)
                    putString(ARG_FLOW, flow.name)
                }
            }

        private val Bundle.customer: CustomerModel?
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ARG_CUSTOMER, CustomerModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(ARG_CUSTOMER) as? CustomerModel
            }
        private val Bundle.flow
            get() = getString(ARG_FLOW)
                ?.let { AuthenticationFlow.valueOf(it) }
    }
}
