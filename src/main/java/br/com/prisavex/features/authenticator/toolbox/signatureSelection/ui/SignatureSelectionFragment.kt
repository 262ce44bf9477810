/*
 * Shows the signatures on a customer and lets the user pick one to authenticate with, inside a
 * SignatureSelectionActivity. The customer and flow come from the arguments set by newInstance and
 * are read lazily. On view creation the signatures go to SignatureSelectionViewModel; a single one
 * is picked at once, otherwise the adapter lists them and a tap feeds back into onClickSignature.
 * The pick is sent with a ProtocolFlow mapped from the authentication flow, and the view model's
 * state then drives loading, error display or finishing the activity with RESULT_OK.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui

import br.com.prisavex.features.authenticator.toolbox.base.ui.asErrorType
import common.observe
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.core.data.model.Signature
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthSignatureSelectionBinding
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui.adapter.SignaturesAdapter
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.SignatureSelectionViewModel
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.SignatureState
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.analytics.SignatureSelectionAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.analytics.SignatureSelectionHash
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.models.authentication.requests.protocol.ProtocolFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignatureSelectionFragment : AuthenticationFragment<SignatureSelectionAnalyticsViewModel, SignatureSelectionHash>() {

    private lateinit var binding: FragmentAuthSignatureSelectionBinding

    private val viewModel: SignatureSelectionViewModel by viewModel()

    override val analyticsViewModel: SignatureSelectionAnalyticsViewModel by viewModel()
    override val analyticsHashes = SignatureSelectionHash.INSTANCE

    private val signaturesAdapter = SignaturesAdapter(::onClickSignature)

    /**
     * Throws if the arguments are missing or hold no CustomerModel under ARG_CUSTOMER, so the
     * first access must come after newInstance has set them.
     */
    private val customer: CustomerModel by lazy {
        arguments?.run {
            // From API 33 the typed getParcelable overload is used; older versions read an untyped
            // Parcelable and cast it safely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    ARG_CUSTOMER, CustomerModel::class.java
                )
            } else {
                getParcelable<Parcelable>(ARG_CUSTOMER) as? CustomerModel
            }
        } ?: throw RuntimeException("Customer contact not found")
    }
    /**
     * Reads back the enum name stored by newInstance; a missing or unrecognised name falls back to
     * SIGNUP.
     */
    private val flow by lazy { AuthenticationFlow.get(arguments?.getString(EXTRA_AUTHENTICATION_FLOW)) ?: AuthenticationFlow.SIGNUP }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthSignatureSelectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The signatures are handed to the view model before checkSignaturesList reads
        // viewModel.signatures.
        applySignatures()
        checkSignaturesList()
        observeActions()
    }

    private fun applySignatures() {
        viewModel.applySignatures(customer.signatures)
    }

    // A single signature is selected right away; otherwise the list is shown.
    private fun checkSignaturesList() {
        // An empty list also takes the else branch and shows an empty adapter.
        if (viewModel.signatures.size == 1) onClickSignature(viewModel.signatures.first())
        else setupSignaturesList(viewModel.signatures)
    }

    private fun setupSignaturesList(signatures: List<Signature>) {
        binding.signaturesList.adapter = signaturesAdapter
        signaturesAdapter.submitList(signatures)

        // Prefers the customer's own signature, then the first listed id, then an empty string;
        // e.g. an empty customer.signature with a first id "abc" tracks "abc".
        val methodName = (customer.signature.takeIf {
            it.isNotEmpty()
        } ?: signatures.firstOrNull()?.id.orEmpty())

        analyticsViewModel.trackSignaturesPageViewed(
            analyticsHashes.onPageViewed,
            methodName,
            signatures.size
        )
    }

    /**
     * Shared by the adapter's tap callback and the single-signature shortcut.
     */
    private fun onClickSignature(signature: Signature) {
        (activity as? SignatureSelectionActivity)?.setLoading(true)

        analyticsViewModel.trackOnSignatureSelected(
            "",
            signature.id,
            signature.status
        )

        // SIGNUP maps to REGISTER and CHANGE_SIGNATURE keeps its name; every other flow
        // authenticates as LOGIN.
        val selectedFlow = when (flow) {
            AuthenticationFlow.SIGNUP -> ProtocolFlow.REGISTER
            AuthenticationFlow.CHANGE_SIGNATURE -> ProtocolFlow.CHANGE_SIGNATURE
            else -> ProtocolFlow.LOGIN
        }

        viewModel.performSignatureSelection(signature, selectedFlow)
    }

    /**
     * Collection starts once the fragment is started and is bound to the view lifecycle.
     */
    private fun observeActions() = lifecycleScope.launchWhenStarted {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is SignatureState.Error -> (activity as? SignatureSelectionActivity)?.showError(it.throwable.asErrorType())
                SignatureState.Loading -> (activity as? SignatureSelectionActivity)?.setLoading(true)
                // RESULT_OK is set before finishing so the caller receives it.
                SignatureState.Success -> {
                    activity?.setResult(Activity.RESULT_OK)
                    goToHome()
                }
                else -> Unit
            }
        }
    }

    private fun goToHome() {
        activity?.finishAfterTransition()
    }

    companion object {

        private const val ARG_CUSTOMER = "ARG_CUSTOMER"
        private const val EXTRA_AUTHENTICATION_FLOW = "EXTRA_AUTHENTICATION_FLOW"

        /**
         * The flow is stored by name so the flow property can resolve it again through
         * AuthenticationFlow.get.
         */
        fun newInstance(customer: CustomerModel, flow: AuthenticationFlow) = SignatureSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CUSTOMER, customer)
                putString(EXTRA_AUTHENTICATION_FLOW, flow.name)
            }
        }
    }
}
