/*
 * Shows the screen that follows a successful signup. It reads a CustomerModel and an
 * authentication flow name from the fragment arguments, fills in the customer's current contact
 * and protocol, and decides where the continue button leads. newInstance writes the arguments that
 * the lazy customer and flow properties read later, so the fragment needs a bundle with those same
 * keys. onCreateView sets the binding, and onViewCreated then runs the setup steps that use it.
 */
package br.com.prisavex.features.authenticator.toolbox.success.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthSignupSuccessBinding
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui.SignatureSelectionActivity
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.analytics.SignupAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.success.viewModel.analytics.SignupSuccessHash
import br.com.prisavex.models.authentication.CustomerModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import common.ClipboardUtils
import common.showSnackBar
import common.styleRange

internal class SignupSuccessFragment : AuthenticationFragment<SignupAnalyticsViewModel, SignupSuccessHash>() {

    override val analyticsViewModel: SignupAnalyticsViewModel by viewModel()

    override val analyticsHashes: SignupSuccessHash = SignupSuccessHash.INSTANCE

    /**
     * This is first read in onViewCreated. If the bundle is missing or its value is not a
     * CustomerModel, it throws instead of giving null. From API 33 the typed getParcelable
     * overload is used; earlier releases use the untyped call with a safe cast.
     */
    private val customer by lazy {
        arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(ARG_CUSTOMER, CustomerModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>(ARG_CUSTOMER) as? CustomerModel
            }
        } ?: throw RuntimeException("Customer contact not found")
    }

    private val flow by lazy {
        // A missing or unrecognized flow name falls back to SIGNUP.
        AuthenticationFlow.get(arguments?.getString(EXTRA_AUTHENTICATION_FLOW)) ?: AuthenticationFlow.SIGNUP
    }

    /**
     * This is assigned in onCreateView, and any access before then throws.
     */
    private lateinit var binding: FragmentAuthSignupSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthSignupSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCredential()
        setupContinueButton()
        setupProtocol(customer.protocol)
    }

    private fun setupCredential() {
        binding.tvCredential.text = customer.getCurrentContact()?.value
    }

    private fun setupProtocol(protocol: String?) {
        // With a null or empty protocol, the view shows the HTML empty-state string and gets no
        // click listener. Otherwise a tap copies the raw protocol to the clipboard under
        // PROTOCOL_TAG and shows a snackbar.
        binding.tvProtocol.text = if (protocol.isNullOrEmpty()) {
            Html.fromHtml(getString(R.string.signup_success_protocol_empty), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.tvProtocol.setOnClickListener {
                binding.tvProtocol.context?.let { context -> ClipboardUtils.copyText(context, protocol, PROTOCOL_TAG) }
                showProtocolCopiedSnackBar()
            }
            getFormattedProtocol(protocol)
        }
    }

    private fun setupContinueButton() {
        binding.btContinue.setOnClickListener {
            // With zero or one signature, the host activity is just finished. With two or more, it
            // is finished and signature selection starts with the same customer and flow.
            if (customer.signatures.size <= 1) {
                goToHome()
            } else {
                activity?.finishAfterTransition()
                context?.let { SignatureSelectionActivity.start(it, customer, flow) }
            }
        }
    }

    /**
     * The label and protocol are joined with a space, and the styled range starts where the
     * protocol is found. For example, label "Protocol:" and protocol "123" give "Protocol: 123",
     * styled from index 10 to 13.
     */
    private fun getFormattedProtocol(protocol: String) = SpannableStringBuilder("${getString(R.string.signup_success_protocol)} $protocol").apply {
        val index = indexOf(protocol)
        styleRange(index, index + protocol.length)
    }

    private fun showProtocolCopiedSnackBar() {
        showSnackBar(this, lifecycleScope) {
            // The snackbar stays on screen until it is dismissed.
            autoDismiss = false
            icon = R.drawable.ic_textfield_validate
            text = R.string.signup_success_protocol_copy
        }
    }

    private fun goToHome() {
        activity?.finish()
    }

    companion object {
        private const val ARG_CUSTOMER = "ARG_CUSTOMER"
        private const val EXTRA_AUTHENTICATION_FLOW = "EXTRA_AUTHENTICATION_FLOW"
        private const val PROTOCOL_TAG = "protocol"

        /**
         * The flow is stored by its enum name, which the flow property turns back into a value
         * through AuthenticationFlow.get.
         */
        fun newInstance(flow: AuthenticationFlow, customer: CustomerModel): SignupSuccessFragment {
            return SignupSuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CUSTOMER, customer)
                    putString(EXTRA_AUTHENTICATION_FLOW, flow.name)
                }
            }
        }
    }
}
