/*
 * Runs the credential step of a login flow, where the user enters an email or a cellphone number.
 * Each text change writes the credential into the activity-scoped LoginViewModel. Its
 * validCredential flow then enables the continue button and sets the field warning. Tapping
 * continue asks the view model to verify the credential. Each result from verifyCredentialState
 * goes to the host activity, and a successful result decides between showing an error, moving to
 * the password step, or leaving for signup.
 */
package br.com.prisavex.features.authenticator.toolbox.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthLoginCredentialBinding
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.LoginViewModel
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.analytics.LoginAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.analytics.LoginCredentialHash
import br.com.prisavex.features.authenticator.toolbox.signup.ui.SignupActivity
import br.com.prisavex.models.authentication.Credential
import br.com.prisavex.models.authentication.CredentialVerification
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import x.CellphoneMaskWatcher
import x.RequestState as ResultState
import x.removeMask

internal class LoginCredentialFragment : AuthenticationFragment<
    LoginAnalyticsViewModel,
    LoginCredentialHash
    >() {

    private lateinit var binding: FragmentAuthLoginCredentialBinding

    // Taken from the activity's scope, so this view model outlives the fragment and is shared with
    // whatever else the activity hosts.
    private val viewModel by activityViewModel<LoginViewModel>()

    override val analyticsViewModel by viewModel<LoginAnalyticsViewModel>()

    override val analyticsHashes = LoginCredentialHash.INSTANCE

    // Drops input that is one of the mask characters "(", ")" or " "
    private val blockInputPhoneMaskFilter = InputFilter { source, _, _, _, _, _ ->
        if (source != null && "() ".contains("$source")) {
            ""
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentAuthLoginCredentialBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers start, so they never react to a credential or result left over
        // from an earlier visit.
        resetLoginState()

        setupCredentialValidationObserver()
        setupCredentialVerificationObserver()
        setupContinueButton()
        setupFooter()

        binding.etCredential.apply {
            addTextChangedListener(CellphoneMaskWatcher.Companion.insert(editText))
            // Assigning the array replaces any filters the field already had, so only the
            // mask-character filter applies.
            editText.filters = arrayOf(blockInputPhoneMaskFilter)
        }

        binding.etCredential.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                // Text containing "@" is stored as typed. Anything else goes through removeMask
                // first, so the view model does not receive the phone mask's formatting.
                value.toString().let { credential ->
                    viewModel.credential = if (credential.contains("@")) credential else credential.removeMask()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun setupCredentialValidationObserver() {
        lifecycleScope.launchWhenStarted {
            // Both updates come from the same Credential, so the button state and the warning
            // can't disagree.
            viewModel.validCredential.collectLatest { credential ->
                updateContinueButtonState(credential)
                updateCredentialWarningMessage(credential)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Only an explicit true triggers tracking; false and null are ignored.
            viewModel.analyticsValidCredentialState.collectLatest { valid ->
                if (valid == true) {
                    analyticsViewModel.trackInvalidCredential("")
                }
            }
        }
    }

    private fun setupCredentialVerificationObserver() =
        lifecycleScope.launchWhenStarted {
            // Uses collect rather than collectLatest, so every result is handled in order and none
            // is cancelled by a newer one.
            viewModel.verifyCredentialState.collect { result ->
                var hostActivity = activity
                val key = Emitter.collectorEncodedBytes[8]
                // The activity is cast only when it is an instance of the class named by Emitter.
                // Otherwise handleResultState is skipped, though a Success result is still handled
                // below.
                if (!Class.forName(
                        Emitter.decodeCollectorClassName(key.toInt(), key.toShort(), key.toInt())
                    ).isInstance(hostActivity)
                ) {
                    hostActivity = null
                }
                if (hostActivity != null) {
                    (hostActivity as AuthenticationActivity).handleResultState(result)
                }

                // Only Success carries a CredentialVerification; other states reach only the
                // activity.
                if (result is ResultState.Success) {
                    handleCredentialVerification(result.value)
                }
            }
        }

    internal fun handleCredentialVerification(credentialVerification: CredentialVerification) {
        // The warning is updated first, so an INACTIVE status has already finished the activity
        // and opened signup before the ACTIVE check runs.
        updateCredentialVerificationWarningMessage(credentialVerification.status)

        if (credentialVerification.status == CredentialVerification.Status.ACTIVE) {
            showLoginPasswordFragment()
        }
    }

    private fun setupContinueButton() {
        binding.btCredential.setOnClickListener {
            viewModel.verifyCredential()

            analyticsViewModel.trackAction("")
        }
    }

    private fun showLoginPasswordFragment() {
        // The button reflects the latest validCredential value. If the user edited the credential
        // into an invalid one while verification was running, no navigation happens.
        if (binding.btCredential.isEnabled) {
            var hostActivity = activity
            val key = Emitter.encodedBytes[8].toInt()
            // Same guarded cast as in the verification observer; a non-matching host means the
            // password fragment is not shown.
            if (!Class.forName(Emitter.decodeClassName(key, key, key)).isInstance(hostActivity)) {
                hostActivity = null
            }
            if (hostActivity != null) {
                (hostActivity as AuthenticationActivity).showFragment(LoginPasswordFragment.newInstance())
            }
        }
    }

    private fun setupFooter() = with(binding) {
        binding.footer.setOnClickRedirect {
            analyticsViewModel.trackAction("")

            // The current screen is finished before signup starts. If the fragment is detached,
            // both steps are skipped.
            activity?.finishAfterTransition()
            context?.let { context -> SignupActivity.start(context) }
        }
    }

    private fun updateCredentialVerificationWarningMessage(status: CredentialVerification.Status) {
        binding.etCredential.apply {
            when (status) {
                CredentialVerification.Status.NOT_FOUND -> {
                    // The error is shown on the credential field and stays until clearError runs
                    // on a later ACTIVE result or on a valid or empty credential.
                    setError(getString(R.string.login_credential_not_found))
                }

                CredentialVerification.Status.INACTIVE -> {
                    activity?.finishAfterTransition()
                    context?.let { SignupActivity.start(it) }
                }

                CredentialVerification.Status.ACTIVE -> {
                    clearError()
                }
            }
        }
    }

    internal fun updateCredentialWarningMessage(credential: Credential) {
        binding.etCredential.apply {
            // An empty field clears the warning, so a blank credential shows no error even though
            // it is not valid. An invalid non-empty credential gets the email message if it looks
            // like an email and the cellphone message otherwise.
            if (credential.isEmpty() || credential.isValid) {
                clearError()
            } else if (credential.isEmail()) {
                setError(getString(R.string.login_credential_email_warning))
            } else {
                setError(getString(R.string.login_credential_cellphone_warning))
            }
        }
    }

    internal fun updateContinueButtonState(credential: Credential) {
        binding.btCredential.isEnabled = credential.isValid
    }

    private fun resetLoginState() {
        viewModel.apply {
            // The credential is cleared before the view model's own reset, so nothing that reset
            // does sees the old text.
            credential = ""
            resetLoginState()
        }
    }

    companion object {
        fun newInstance() = LoginCredentialFragment()
    }

    // Builds the class names that the host activity is checked against
    private object Emitter {
        val encodedBytes: ByteArray = byteArrayOf()
        val keyOffset = 137
        val collectorEncodedBytes: ByteArray = byteArrayOf()
        val collectorKeyOffset = 0x3b

        /**
         * Builds a byte array of length 71 - third * 4. The first byte comes from second, and each
         * later byte is the previous value minus the next byte of encodedBytes (starting at first
         * * 2 + 4) minus 2. Each byte becomes one character.
         */
        fun decodeClassName(first: Int, second: Int, third: Int): String {
            val source: ByteArray? = encodedBytes
            val length = 71 - third * 4
            var index = first * 2 + 4
            var value = second * 3 + 98
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                index++
                value = last + -value - 2
            }
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes each byte as the low eight bits of a
                    // character, with the high byte set to zero.
                    return java.lang.String(result, 0).toString()
                }
                position++
                val current = source!![index]
                index++
                value = value + -current - 2
            }
        }

        /**
         * Works like decodeClassName, but over collectorEncodedBytes. It takes a length of second
         * * 2 + 71, a starting value of 98 - first * 4, and a read index that is incremented
         * before each read.
         */
        fun decodeCollectorClassName(first: Int, second: Short, third: Int): String {
            val length = second * 2 + 71
            var value = 98 - first * 4
            var index = 3 - third * 4
            val source: ByteArray? = collectorEncodedBytes
            val result = ByteArray(length)
            if (source == null) {
                value = index + -value - 2
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return java.lang.String(result, 0).toString()
                }
                index++
                value = value + -source!![index] - 2
                position = next
            }
        }
    }
}
