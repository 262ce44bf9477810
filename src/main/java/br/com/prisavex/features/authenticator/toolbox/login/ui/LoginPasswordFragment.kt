/*
 * Drives the password step of a login flow: it mirrors typed text into an activity-scoped
 * LoginViewModel, reacts to that model's validity and authentication flows, and routes each
 * outcome to an inline warning, a dialog, or another screen. onViewCreated first clears any
 * previous password and login state, then registers the watcher, the collectors, the click
 * handlers and the initial focus. The collectors run through lifecycleScope.launchWhenStarted, so
 * they pause while the fragment is below STARTED. Every exit path ends by finishing the hosting
 * activity, either directly or after starting the next screen.
 */
package br.com.prisavex.features.authenticator.toolbox.login.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthLoginPasswordBinding
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.LoginViewModel
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.analytics.LoginAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.analytics.LoginPasswordHash
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.ui.OneTimePasswordActivity
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui.SignatureSelectionActivity
import br.com.prisavex.features.authenticator.toolbox.utils.extensions.toggleKeyboard
import br.com.prisavex.models.authentication.responses.login.ApiErrorType
import br.com.prisavex.models.authentication.responses.login.LoginStateResponse
import java.lang.reflect.Method
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import x.ReflectionCache
import x.orFalse
import x.showDialog

internal class LoginPasswordFragment : AuthenticationFragment<LoginAnalyticsViewModel, LoginPasswordHash>() {

    companion object {
        fun newInstance() = LoginPasswordFragment()
    }

    /**
     * Set only in onCreateView; any setup step that ran before inflation would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAuthLoginPasswordBinding

    /**
     * Shared with the hosting activity through Koin's sharedViewModel, so password, customer and
     * login state outlive this fragment's view, unlike the fragment-scoped analytics model below.
     */
    private val viewModel: LoginViewModel by activityViewModel()

    override val analyticsViewModel: LoginAnalyticsViewModel by viewModel()
    override val analyticsHashes = LoginPasswordHash.INSTANCE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAuthLoginPasswordBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before anything else because the activity-scoped model may still hold a password or
        // login state from an earlier visit to this screen.
        resetLoginState()
        setupPasswordWatcher()
        setupPasswordObserver()
        setupLoginStateObserver()
        setupLoginButton()
        setupNoPasswordButton()
        setupPasswordFocus()
    }

    /**
     * The returned watcher is not kept by the caller; its only effect is the listener it
     * registers, which copies every edit into viewModel.password.
     */
    private fun setupPasswordWatcher(): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.password = s.toString()
            }
        }.also { binding.etPassword.editText.addTextChangedListener(it) }

    private fun setupPasswordObserver() {
        lifecycleScope.launchWhenStarted {
            // Each emission updates both the button's enabled state and the inline warning, so an
            // invalid value disables login and shows the message together.
            viewModel.validPassword.collect { isValidPassword ->
                updateContinueButtonState(isValidPassword)
                updatePasswordWarningMessage(isValidPassword)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.analyticsValidPassword.collectLatest { isValidPassword ->
                if (isValidPassword.orFalse()) {
                    analyticsViewModel.trackInvalidPassword("")
                }
            }
        }
    }

    private fun setupLoginStateObserver() = lifecycleScope.launchWhenStarted {
        // Loading is pushed to the activity for every state before the branch, and only when the
        // host is a LoginToolboxActivity; any other host skips both loading and the Error branch.
        viewModel.authenticateState.collect {
            (activity as? LoginToolboxActivity)?.setLoading(it.isLoading())

            when (it) {
                is LoginStateResponse.ApiError -> when (it.getApiErrorType()) {
                    ApiErrorType.INVALID_PASSWORD -> updatePasswordWarningMessage(false)
                    ApiErrorType.MAX_ATTEMPTS_EXCEEDED -> showMaxAttemptsExceededDialog()
                    else -> showBlockedSignatureDialog()
                }
                is LoginStateResponse.Error -> (activity as? LoginToolboxActivity)?.let { loginActivity ->
                    // The error type is resolved through a cached reflective call
                    val errorType = try {
                        // The Method is resolved once, stored under a fixed key, and reused on
                        // later errors; invoke passes null as the receiver, so the target method
                        // has to be static.
                        var method = ReflectionCache.methodCache[-283075802]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                23 - KeyEvent.getModifierMetaStateMask().toByte(),
                                70 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>).getMethod("RequestMethod", Throwable::class.java)
                            ReflectionCache.methodCache[-283075802] = method
                        }
                        (method as Method).invoke(null, it.error) as ErrorComponent.ErrorType
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present; the
                        // exception escapes collect and ends this collector's coroutine.
                        throw e.cause ?: e
                    }
                    loginActivity.showError(errorType)
                }
                is LoginStateResponse.Success -> {
                    analyticsViewModel.trackLoginSuccessful(it.data.userId)
                    // More than one signature leads to signature selection; one or none just
                    // finishes the activity, for example two signatures open the selection screen
                    // and one closes the flow.
                    if (it.data.signatures.size > 1) goToSignatureSelection() else goToHome()
                }
                is LoginStateResponse.BlockedList -> it.data.additionalData?.interruptionModal?.let {
                    showDialog {
                        setIcon(R.drawable.ic_warning_dialog)
                        setTitle(it.title ?: "")
                        setDescription(it.description ?: "")
                        setButtonText(it.buttonText ?: "")
                        setButtonClick { goToHome() }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun setupLoginButton() = binding.btLogin.setOnClickListener {
        analyticsViewModel.trackAction("")
        // The keyboard is hidden before the request starts so it does not cover the loading state
        // or any dialog that follows.
        this.toggleKeyboard(false)
        viewModel.performLogin()
    }

    private fun setupNoPasswordButton() = binding.footer.setOnClickRedirect {
        analyticsViewModel.trackAction("")

        // An activity and a known customer are both required; without either, the click only
        // records the analytics action.
        activity?.let { activity ->
            viewModel.customer?.let { customer ->
                OneTimePasswordActivity.start(activity, customer, AuthenticationFlow.LOGIN)
            }
        }
    }

    @VisibleForTesting
    internal fun updateContinueButtonState(isValidPassword: Boolean) {
        binding.btLogin.isEnabled = isValidPassword
    }

    @VisibleForTesting
    internal fun updatePasswordWarningMessage(isValidPassword: Boolean) {
        // A false value shows the password warning string and a true value clears any error,
        // including one set by an INVALID_PASSWORD response.
        if (isValidPassword) binding.etPassword.clearError() else binding.etPassword.setErrorMessagePassword(getString(R.string.login_password_warning))
    }

    private fun setupPasswordFocus() {
        binding.etPassword.editText.requestFocus()
        // Focus is requested first so the soft keyboard opens on the password field.
        toggleKeyboard(true)
    }

    private fun resetLoginState() {
        viewModel.password = ""
        viewModel.resetLoginState()
    }

    @VisibleForTesting
    internal fun showBlockedSignatureDialog() {
        analyticsViewModel.trackAction("")

        showDialog {
            setIcon(R.drawable.ic_success)
            setTitle(R.string.login_credential_inactive_title)
            setDescription(R.string.login_credential_inactive_description)
            setButtonClick { goToHome() }
        }
    }

    @VisibleForTesting
    internal fun showMaxAttemptsExceededDialog() {
        showDialog {
            setIcon(R.drawable.ic_warning_dialog)
            setTitle(R.string.login_max_attempts_dialog_title)
            setDescription(R.string.login_max_attempts_dialog_description)
            setButtonClick { goToHome() }
        }
    }

    @VisibleForTesting
    internal fun goToSignatureSelection() {
        viewModel.customer?.let { customer ->
            activity?.let { activity ->
                SignatureSelectionActivity.start(activity, customer, AuthenticationFlow.LOGIN)
            }
        }
        // Finishes even when no customer was available, so the flow closes without opening the
        // selection screen.
        activity?.finish()
    }

    @VisibleForTesting
    internal fun goToHome() {
        activity?.finish()
    }
}
