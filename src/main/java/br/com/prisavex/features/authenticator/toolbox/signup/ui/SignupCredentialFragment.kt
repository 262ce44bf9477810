/*
 * Collects a CPF or CNPJ credential for signup, masks it as it is typed, allows continuing only
 * while the shared view model reports it valid, and then asks that view model for the customer's
 * contacts. Edits pass through the mask watcher: its formatted sequence is written back into the
 * field and its unmasked sequence is stored on SignupViewModel. The view model's validCredential
 * flow drives the continue button, the chat link and the inline warning. Contact results either
 * open credential selection, show an inline error or show a dialog whose OK closes the host
 * activity, with analytics sent at each step.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import br.com.prisavex.core.data.model.AdditionalData
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthSignupCredentialBinding
import br.com.prisavex.features.authenticator.toolbox.login.ui.LoginToolboxActivity
import br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.CredentialSelectionFragment
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.SignupViewModel
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.analytics.SignupAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.analytics.SignupCredentialHash
import br.com.prisavex.features.authenticator.toolbox.utils.Mask
import br.com.prisavex.features.authenticator.toolbox.utils.MaskTextWatcher
import br.com.prisavex.features.authenticator.toolbox.utils.extensions.onPressNext
import br.com.prisavex.features.authenticator.toolbox.utils.extensions.setTextAndSelection
import br.com.prisavex.models.authentication.Credential
import br.com.prisavex.models.authentication.mapper.CustomerMapperKt
import br.com.prisavex.models.authentication.responses.CustomerContactsFlow
import common.Dialogs.MessageDialog
import common.observe
import common.showDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SignupCredentialFragment :
    AuthenticationFragment<SignupAnalyticsViewModel, SignupCredentialHash>() {

    /**
     * Shared with the host activity through Koin's sharedViewModel, so the credential and contact
     * state are the same object other fragments of that activity see.
     */
    private val viewModel: SignupViewModel by activityViewModel()
    /**
     * Scoped to this fragment, unlike the signup view model above.
     */
    override val analyticsViewModel: SignupAnalyticsViewModel by viewModel()
    /**
     * Supplies the analytics hash set to the AuthenticationFragment base class.
     */
    override val analyticsHashes = SignupCredentialHash.INSTANCE
    /**
     * A single watcher handles both masks; it is cleared and detached in onDestroyView.
     */
    private val maskTextWatcher = MaskTextWatcher(Mask.Cpf.INSTANCE, Mask.Cnpj.INSTANCE)

    /**
     * Resolved through the binding on every access, so it is only usable after onCreateView has
     * assigned the binding.
     */
    private val credentialEditText: EditText
        get() = binding.etCredential.editText

    /**
     * Assigned in onCreateView and never reset; any access before that throws.
     */
    private lateinit var binding: br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthSignupCredentialBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentAuthSignupCredentialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCredentialMaskObserver()
        setupCredentialValidationObserver()
        setupContinueButton()
        setupFooter()
        setupRedirectChat()

        // Loading is turned off first on every emission and turned back on only for Loading, so
        // every other state clears the spinner.
        viewModel.contactState.observe(viewLifecycleOwner) {
            (activity as? SignupActivity)?.setLoading(false)
            when (it) {
                SignupViewModel.SignupState.Loading -> {
                    (activity as? SignupActivity)?.setLoading(true)
                }
                is SignupViewModel.SignupState.Success -> {
                    // The mapped contact's document is replaced by the unmasked credential the
                    // watcher stored in the view model.
                    val customerContact = CustomerMapperKt.customerContactToModel(it.data).copy(
                        document = viewModel.credential
                    )

                    (activity as? AuthenticationActivity)?.showFragment(
                        fragment = CredentialSelectionFragment.newInstance(customerContact)
                    )
                }
                is SignupViewModel.SignupState.BusinessError -> handleBusinessError(
                    it.flow,
                    it.additionalData
                )

                is SignupViewModel.SignupState.Failure ->
                    (activity as? AuthenticationActivity)?.showError(
                        ErrorComponent.ErrorType.fromThrowable(it.error)
                    )
                SignupViewModel.SignupState.Idle ->
                    (activity as? SignupActivity)?.showContent()
                else -> Unit
            }
        }
    }

    /**
     * Clears the watcher and removes it from the field before the view goes away, so a recreated
     * view registers it again in onViewCreated.
     */
    override fun onDestroyView() {
        maskTextWatcher.clear()
        credentialEditText.removeTextChangedListener(maskTextWatcher)
        super.onDestroyView()
    }

    /**
     * The outer launch runs on the fragment's scope, while both collectors use the view's scope
     * with launchWhenStarted, so they pause while the view is stopped and end with it.
     */
    private fun setupCredentialMaskObserver() =
        lifecycleScope.launch {
            credentialEditText.addTextChangedListener(maskTextWatcher)
            credentialEditText.onPressNext { validateCredential() }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Pushes the masked text back into the field, also setting the cursor through
                // setTextAndSelection.
                maskTextWatcher.sequence.collect { formattedSequence ->
                    credentialEditText.setTextAndSelection(formattedSequence)
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Keeps the credential without mask characters; this stored value becomes the
                // document passed to credential selection.
                maskTextWatcher.unmaskedSequence.collect { credential ->
                    viewModel.credential = credential
                }
            }
        }

    private fun setupCredentialValidationObserver() =
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The same flow is also read synchronously through its value when tracking the
            // continue click and the footer click.
            viewModel.validCredential.collect { credential ->
                binding.btContinue.isEnabled = credential.isValid
                binding.redirectChat.updateVisibility(credential.isValid)
                updateCredentialWarningMessage(credential)
            }
        }

    private fun setupContinueButton() {
        binding.btContinue.setOnClickListener { validateCredential() }
    }

    /**
     * Reached from both the continue button and the keyboard's Next action; the enabled check
     * keeps the keyboard path from submitting a credential the button would reject.
     */
    fun validateCredential() {
        if (binding.btContinue.isEnabled) {
            trackContinueClicked()
            viewModel.getContacts()
        }
    }

    private fun trackContinueClicked() {
        // Read before sending events, so the CPF or CNPJ event matches the credential at the
        // moment of the click.
        val isCpf = viewModel.validCredential.value.isCpf()
        analyticsViewModel.trackAction(SignupCredentialHash.onClickContinue)
        analyticsViewModel.trackAction(
            if (isCpf) SignupCredentialHash.onCredentialIsCpf else SignupCredentialHash.onCredentialIsCnpj)
    }

    private fun setupFooter() {
        // A valid credential logs a login click, anything else logs a not-client event; in both
        // cases the activity is closed and the login screen started.
        binding.footer.setOnClickRedirect {
            if (viewModel.validCredential.value.isValid) {
                analyticsViewModel.trackAction(SignupCredentialHash.onClickLogin)
            } else {
                analyticsViewModel.trackAction(SignupCredentialHash.onNotClientCredential)
            }
            activity?.finishAfterTransition()
            context?.let { LoginToolboxActivity.start(it) }
        }
    }

    fun updateCredentialWarningMessage(credential: Credential) {
        with(binding.etCredential) {
            // An empty field shows no warning. Each invalid emission logs a page view, so the
            // event is sent again for every change while the credential stays invalid.
            if (credential.isEmpty() || credential.isValid) {
                clearError()
            } else {
                analyticsViewModel.trackPageViewed(SignupCredentialHash.onClickInvalidLogin)
                setError(when {
                    // Anything not recognised as CPF gets the CNPJ warning.
                    credential.isCpf() -> getString(R.string.signup_credential_cpf_warning)
                    else -> getString(R.string.signup_credential_cnpj_warning)
                })
            }
        }
    }

    /**
     * Takes a string resource id; both the not-found and already-registered cases log the same
     * not-client page view.
     */
    private fun setCredentialMessage(errorMessage: Int) {
        analyticsViewModel.trackPageViewed(SignupCredentialHash.onNotClientCredential)
        binding.etCredential.setError(getString(errorMessage))
    }

    private fun handleBusinessError(
        flow: CustomerContactsFlow?,
        additionalData: AdditionalData? = null
    ) {
        // A null flow and any value not listed here fall through to the service error dialog.
        when (flow) {
            CustomerContactsFlow.USER_NOT_FOUND ->
                setCredentialMessage(R.string.signup_credential_not_client_warning)
            CustomerContactsFlow.USER_UNAUTHORIZED ->
                showBlockedSignatureDialog()
            CustomerContactsFlow.USER_ALREADY_REGISTERED ->
                setCredentialMessage(R.string.signup_credential_user_already_registered)
            // Without an interruption modal in the additional data, the service error dialog is
            // shown instead; missing title, description or button text are shown as empty strings.
            CustomerContactsFlow.INTERRUPTED_AUTHENTICATION ->
                additionalData?.interruptionModal?.let { interruptionModal ->
                    analyticsViewModel.trackOnCancelledSignatureDialogShown(
                        SignupCredentialHash.onCancelledSignatureDialogShown
                    )
                    showDialog {
                        it.setIcon(R.drawable.ic_warning_dialog)
                        it.setTitleText(interruptionModal.title ?: "")
                        it.setDescriptionText(interruptionModal.description ?: "")
                        it.setButtonText(interruptionModal.buttonText ?: "")
                        goToHomeOnClickOk(it) {
                            analyticsViewModel.trackOnClickedOkCancelledSignatureDialog(
                                SignupCredentialHash.onClickedOkCancelledSignatureDialog
                            )
                        }
                    }
                } ?: showServiceErrorDialog()
            // The many-tries dialog logs its own shown and OK events.
            CustomerContactsFlow.MAX_ATTEMPTS_LOCK ->
                showManyTriesDialog()
            else ->
                showServiceErrorDialog()
        }
    }

    /**
     * Like the other dialogs, it logs its shown event before displaying and logs the OK event only
     * when the dialog is dismissed.
     */
    private fun showManyTriesDialog() {
        analyticsViewModel.trackOnMaxAttemptsReached(SignupCredentialHash.onTriedManyTimes)
        showDialog {
            it.setIcon(R.drawable.ic_warning_dialog)
            it.setTitle(R.string.signup_credential_many_tries_warning_title)
            it.setDescription(R.string.signup_credential_many_tries_warning_description)
            goToHomeOnClickOk(it) {
                analyticsViewModel.trackOnMaxAttemptsReachedOkClicked(SignupCredentialHash.onTriedManyTimesOkClicked
                )
            }
        }
    }

    /**
     * Also the fallback for unknown flows and for an interrupted authentication without modal
     * data.
     */
    private fun showServiceErrorDialog() {
        analyticsViewModel.trackPageViewed(SignupCredentialHash.onPageWithError)
        showDialog {
            it.setIcon(R.drawable.ic_warning_dialog)
            it.setTitle(R.string.signup_credential_service_error_warning_title)
            it.setDescription(R.string.signup_credential_service_error_warning_description)
            goToHomeOnClickOk(it) {
                analyticsViewModel.trackAction(SignupCredentialHash.onClickedOkNotFoundSignatureDialog)
            }
        }
    }

    private fun showBlockedSignatureDialog() {
        analyticsViewModel.trackOnBlockedSignatureDialogShown(SignupCredentialHash.onBlockedSignatureDialogShown )
        showDialog {
            it.setIcon(R.drawable.ic_warning_dialog)
            it.setTitle(R.string.signup_credential_blocked_signature_warning_title)
            it.setDescription(R.string.signup_credential_blocked_signature_warning_description)
            goToHomeOnClickOk(it) {
               analyticsViewModel.trackOnClickedOkBlockedSignatureDialog(SignupCredentialHash.onClickedOkBlockedSignatureDialog)
            }
        }
    }

    /**
     * Hooks the dialog's onCancel so the optional analytics callback runs first and the activity
     * closes afterwards; all four dialogs use it.
     */
    fun goToHomeOnClickOk(builder: MessageDialog, impl: (() -> Unit)? = null) {
        builder.onCancel {
            impl?.invoke()
            goToHome()
        }
    }

    /**
     * Uses finishAfterTransition on the host activity and does nothing when the fragment is
     * detached.
     */
    fun goToHome() {
        this@SignupCredentialFragment.activity?.finishAfterTransition()
    }

    /**
     * The chat link's visibility follows credential validity; the click opens the URI from a
     * string resource with ACTION_VIEW after logging the chat event.
     */
    private fun setupRedirectChat() {
        binding.redirectChat.setOnClickRedirect {
            analyticsViewModel.trackAction(SignupCredentialHash.onClickChat )
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.signup_chat_not_client))
            )
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads everything it needs from the shared view model.
         */
        fun newInstance() = SignupCredentialFragment()
    }
}
