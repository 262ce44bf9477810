/*
 * Collects a new password and its confirmation for a customer passed in the fragment arguments,
 * then either registers that customer or changes their password. Each edit is written into an
 * activity-scoped SignupViewModel, whose validPassword flow drives the field messages and the
 * continue button. The button calls register or changePassword depending on the flow, and the
 * signupState observer turns the outcome into a loading state, navigation to the one-time-password
 * screen, or a dialog. Create it through newInstance, because the customer is read lazily from
 * arguments and throws if it is absent.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui

import br.com.prisavex.features.authenticator.toolbox.base.ui.getErrorType
import common.observe
import x.simpleDialog
import x.simpleDialogFlow
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthSignupPasswordBinding
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.ui.OneTimePasswordActivity
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.SignupViewModel
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.analytics.SignupAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.utils.extensions.toggleKeyboard
import br.com.prisavex.models.authentication.CustomerModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupPasswordFragment : Fragment() {

    /**
     * AuthenticationFlow.get receives the stored enum name; a missing argument or a null result
     * falls back to SIGNUP, so a fragment built without arguments behaves as signup.
     */
    private val flow: AuthenticationFlow by lazy {
        AuthenticationFlow.get(arguments?.getString("EXTRA_AUTHENTICATION_FLOW"))
            ?: AuthenticationFlow.SIGNUP
    }

    /**
     * Koin's sharedViewModel is scoped to the host activity, so the password fields and
     * signupState live in the same instance the activity and its other fragments use.
     */
    private val viewModel: SignupViewModel by activityViewModel()
    /**
     * The customer is resolved on first use: the continue click or RegisterSuccess. A missing or
     * non-CustomerModel argument throws only at that point, not when the view appears. API 33 and
     * above uses the typed getParcelable overload.
     */
    private val customer: CustomerModel by lazy {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(AUTHENTICATION_CONTACT, CustomerModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(AUTHENTICATION_CONTACT) as? CustomerModel
            }
        }
            ?: throw RuntimeException("Customer contact not found")
    }
    /**
     * Analytics uses a fragment-scoped view model, unlike the shared signup view model.
     */
    private val analyticsViewModel: SignupAnalyticsViewModel by viewModel()

    companion object {
        private const val AUTHENTICATION_CONTACT = "EXTRA_CUSTOMER_CONTACT"

        // A null model is accepted and stored, but pressing continue then throws from the customer
        // lazy.
        fun newInstance(
            model: CustomerModel?,
            flow: AuthenticationFlow = AuthenticationFlow.SIGNUP
        ): SignupPasswordFragment {
            return SignupPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_AUTHENTICATION_FLOW", flow.name)
                    putParcelable(AUTHENTICATION_CONTACT, model)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; every setup method below dereferences it, so they must run after
     * inflation.
     */
    private lateinit var binding: FragmentAuthSignupPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentAuthSignupPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watchers are registered before the validation collector so edits reach the view
        // model as soon as results are observed.
        analyticsViewModel.trackOnPageViewed(flow)
        setupPasswordsWatchers()
        setupPasswordObserver()
        setupContinueButton()
        setupPasswordFocus()
        setupSignupObserver()
    }

    private fun setupSignupObserver() {
        // Each state first turns loading off, and only Loading turns it back on, so the spinner
        // shows only while the latest state is Loading.
        viewModel.signupState.observe(this) { state ->
            (activity as? SignupActivity)?.setLoading(false)

            when (state) {
                is SignupViewModel.SignupState.Loading -> (activity as? SignupActivity)
                    ?.setLoading(true)

                is SignupViewModel.SignupState.RegisterSuccess -> {
                    // The OTP screen gets a copy of the customer carrying the returned protocol;
                    // the flow is fixed to SIGNUP here regardless of this fragment's flow.
                    context?.run {
                        OneTimePasswordActivity.start(
                            context = this,
                            customer = customer.copy(protocol = state.protocol),
                            flow = AuthenticationFlow.SIGNUP
                        )
                    }
                    // Finishing the activity after starting OTP removes the signup screens from
                    // the back stack.
                    activity?.finishAfterTransition()
                }

                is SignupViewModel.SignupState.ChangePasswordSuccess ->
                    handleChangePasswordSuccess(state.protocol)

                is SignupViewModel.SignupState.Failure ->
                    (activity as? AuthenticationActivity)?.showError(state.error.getErrorType())

                is SignupViewModel.SignupState.BusinessError -> showPasswordNotCreatedDialog()
                is SignupViewModel.SignupState.Idle -> (activity as? SignupActivity)
                    ?.showContent()
                else -> Unit
            }
        }
    }

    /**
     * Shows a non-cancelable dialog whose message embeds the protocol, disables the continue
     * button to block a second submit, then finishes the activity after two seconds.
     */
    private fun handleChangePasswordSuccess(protocol: String) {
        simpleDialogFlow(lifecycleScope) {
            cancelable = false

            message =
                getString(R.string.signup_password_change_success, protocol)

            CoroutineScope(Dispatchers.Main).launch {
                updateContinueButtonState(false)
                delay(2.seconds)
                activity?.finishAfterTransition()
            }
        }
    }

    private fun setupPasswordsWatchers() {
        // afterTextChanged copies the full field text on every edit, so viewModel.password always
        // mirrors the field; the other callbacks are unused.
        binding.etPassword.getInputField().addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.password = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // empty
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // empty
                }
            }
        )

        // Same as above for the confirmation field, feeding viewModel.confirmPassword.
        binding.etPasswordConfirm.getInputField().addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.confirmPassword = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // empty
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // empty
                }
            }
        )
    }

    private fun setupPasswordObserver() {
        // launchWhenStarted pauses collection while the fragment is below STARTED, so UI updates
        // happen only while visible.
        lifecycleScope.launchWhenStarted {
            viewModel.validPassword.collect { confirmation ->
                val isValidateButton = confirmation.isPasswordValid && confirmation.passwordsMatching

                // Feedback appears only from six characters: "abc12" clears the field state even
                // if invalid, while "abc123" shows the valid or error message.
                if (viewModel.password.isNotEmpty() && viewModel.password.length
                    >= 6
                ) {
                    updatePasswordState(confirmation.isPasswordValid)
                } else {
                    binding.etPassword.clearState()
                }

                if (viewModel.confirmPassword.isNotEmpty() &&
                    viewModel.confirmPassword.length >= 6
                ) {
                    // The match result is shown only once the confirmation reaches six characters,
                    // using the same threshold as the password field.
                    updateConfirmPasswordState(confirmation.passwordsMatching)
                } else {
                    binding.etPasswordConfirm.clearState()
                }

                // The button ignores the six-character display threshold and depends only on
                // validity and matching.
                updateContinueButtonState(isValidateButton)
            }
        }
    }

    private fun updatePasswordState(isValidPassword: Boolean) {
        if (isValidPassword) {
            binding.etPassword.setValidMessagePassword(getString(R.string.signup_password_success))
        } else {
            // An invalid password of displayable length records a page-view event with an empty
            // name before the error text is set.
            analyticsViewModel.trackPageViewed("")
            binding.etPassword.setErrorMessagePassword(getString(R.string.login_password_warning))
        }
    }

    private fun updateConfirmPasswordState(isValidConfirmPassword: Boolean) {
        if (isValidConfirmPassword) {
            // The field state is reset before the success message is applied.
            binding.etPasswordConfirm.clearState()
            binding.etPasswordConfirm.setValidMessagePassword(
                getString(R.string.signup_password_confirm_success)
            )
        } else {
            // A mismatch records the same empty-named page-view event before showing the warning.
            analyticsViewModel.trackPageViewed("")
            binding.etPasswordConfirm.setErrorMessagePassword(
                getString(R.string.signup_password_confirm_warning)
            )
        }
    }

    private fun updateContinueButtonState(enabled: Boolean) {
        binding.btContinue.isEnabled = enabled
    }

    private fun setupContinueButton() {
        // A click tracks the event, hides the keyboard, and then submits. Any flow other than
        // SIGNUP takes the change-password path. The result arrives through signupState, not from
        // this call.
        binding.btContinue.setOnClickListener {
            analyticsViewModel.trackOnClickedContinue(flow)
            toggleKeyboard(false)

            if (flow == AuthenticationFlow.SIGNUP) {
                viewModel.register(customer)
            } else {
                viewModel.changePassword(customer)
            }
        }
    }

    /**
     * Runs during view creation, so the password field has focus and the keyboard opens on entry.
     */
    private fun setupPasswordFocus() {
        binding.etPassword.getInputField().requestFocus()
        toggleKeyboard(true)
    }

    /**
     * Used for BusinessError; dismissing the warning finishes the activity instead of returning to
     * the form.
     */
    private fun showPasswordNotCreatedDialog() {
        simpleDialog {
            icon = R.drawable.ic_warning_dialog
            title = R.string.signup_password_not_created_warning_title
            message = R.string.signup_password_not_created_warning_description
            cancel {
                activity?.finishAfterTransition()
            }
        }
    }
}
