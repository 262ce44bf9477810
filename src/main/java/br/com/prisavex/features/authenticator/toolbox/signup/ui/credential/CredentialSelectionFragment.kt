/*
 * Shows a customer's phone and email credentials as a list, lets the user pick one, and passes the
 * choice on to the password step of signup. The customer arrives in the fragment arguments, is
 * handed to the view model to fetch credentials, and two item flows from the view model fill a
 * ConcatAdapter with a header-plus-content section per contact type. The view model's selection
 * state turns the continue button on or off. Continuing copies the customer with the chosen
 * contact and asks the hosting AuthenticationActivity to show SignupPasswordFragment.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthCredentialSelectionBinding
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.data.CredentialItem
import br.com.prisavex.features.authenticator.toolbox.signup.ui.SignupPasswordFragment
import br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.adapter.content.CredentialAdapter
import br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.adapter.header.CredentialHeaderAdapter
import br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.analytics.CredentialSelectionAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.analytics.CredentialSelectionHash
import br.com.prisavex.models.authentication.ContactModel
import br.com.prisavex.models.authentication.ContactType
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.models.authentication.Type
import br.com.prisavex.models.authentication.mapper.CustomerMapperKt
import common.observe
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import org.koin.androidx.viewmodel.ext.android.viewModel

class CredentialSelectionFragment :
    AuthenticationFragment<CredentialSelectionAnalyticsViewModel, CredentialSelectionHash>() {
    private lateinit var binding: FragmentAuthCredentialSelectionBinding
    /**
     * Read on first use under the key written by newInstance; throws RuntimeException when
     * arguments are missing or hold no CustomerModel, so the fragment must be built through
     * newInstance. API 33+ uses the typed getParcelable, older versions cast the untyped result.
     */
    private val customer by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("EXTRA_CUSTOMER_CONTACT", CustomerModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("EXTRA_CUSTOMER_CONTACT") as? CustomerModel
            }
        } ?: throw RuntimeException("Customer contact not found")
    }
    private val viewModel by viewModel<CredentialSelectionViewModel>()

    override val analyticsViewModel: CredentialSelectionAnalyticsViewModel by viewModel()
    override val analyticsHashes = CredentialSelectionHash.INSTANCE

    /**
     * Starts empty and gains a section only when its list is non-empty.
     */
    private val concatAdapter = ConcatAdapter()
    /**
     * Header first, then content; updateAdapterCredentials depends on the CredentialAdapter being
     * at index 1.
     */
    private val emailAdapter by lazy {
        ConcatAdapter(
            CredentialHeaderAdapter(
                getString(R.string.credential_selection_email_title),
            ),
            CredentialAdapter(::onClickCredential),
        )
    }
    private val cellphoneAdapter by lazy {
        ConcatAdapter(
            CredentialHeaderAdapter(
                getString(R.string.credential_selection_cellphone_title),
            ),
            CredentialAdapter(::onClickCredential),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAuthCredentialSelectionBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before fetchCredentials so the first ui and selection states
        // are not missed.
        setupUiObservers()
        getCredentials()
        setupCredentialList()
        setupCredentialsObservers()
        setupContinueButton()
        setupRedirectChat()
    }

    private fun setupUiObservers() {
        viewModel.uiState.observe(this) {
            (activity as? AuthenticationActivity)?.handleResultState(it)
        }
        viewModel.selectedCredentialState.observe(this) {
            updateContinueButtonState(it)
        }
    }

    private fun getCredentials() {
        viewModel.fetchCredentials(customer)
    }

    private fun setupCredentialList() {
        binding.rvCredentials.adapter = concatAdapter
    }

    /**
     * launchWhenStarted suspends collection while the fragment is below STARTED. combine emits
     * nothing until both flows have emitted once, then again on every change of either; collect()
     * has no body because buildCredentialList runs as a side effect inside combine.
     */
    private fun setupCredentialsObservers() = lifecycleScope.launchWhenStarted {
        viewModel.credentialCellphoneItems
            .combine(viewModel.credentialEmailItems) { phoneItems, emailItems ->
                buildCredentialList(phoneItems, emailItems)
            }.collect()
    }

    private fun buildCredentialList(phoneItems: List<CredentialItem>, emailItems: List<CredentialItem>) {
        // Cellphone is added before email, so when both lists arrive non-empty together the phone
        // section is listed first.
        concatAdapter.addCredentialSection(Type.CELLPHONE, phoneItems)
        concatAdapter.addCredentialSection(Type.EMAIL, emailItems)
    }

    /**
     * Any type other than CELLPHONE goes to the email section. An empty list adds nothing and
     * leaves an already shown section untouched.
     */
    private fun ConcatAdapter.addCredentialSection(
        type: Type,
        items: List<CredentialItem>
    ) {
        if (items.isNotEmpty()) {
            if (type == Type.CELLPHONE) {
                addAdapter(cellphoneAdapter)
                updateAdapterCredentials(cellphoneAdapter, items)
            } else {
                addAdapter(emailAdapter)
                updateAdapterCredentials(emailAdapter, items)
            }
        }
    }

    private fun updateAdapterCredentials(
        adapter: ConcatAdapter,
        items: List<CredentialItem>?
    ) {
        // Unchecked cast; fails if the section adapter's child order changes.
        val contactContentAdapter = adapter.adapters[1] as CredentialAdapter
        contactContentAdapter.submitList(items)
    }

    private fun onClickCredential(credential: CredentialItem) {
        viewModel.selectCredential(credential)
        // The customer is set on the analytics view model before tracking so the event can carry
        // it.
        analyticsViewModel.customer = customer
        analyticsViewModel.trackAction("")
    }

    private fun updateContinueButtonState(isContinueEnabled: Boolean) {
        // Driven by selectedCredentialState, so the button follows the view model's selection
        // rather than clicks here.
        binding.btContinue.isEnabled = isContinueEnabled
    }

    private fun setupContinueButton() {
        binding.btContinue.setOnClickListener {
            analyticsViewModel.trackAction("")
            goToPasswordFragment()
        }
    }

    private fun goToPasswordFragment() {
        // With no credential selected, the click does nothing.
        viewModel.selectedCredential?.let { credential ->
            val contactData = customer.copy(
                type = CustomerMapperKt.getStringType(credential.credential.type),
                selectedContact = ContactModel(
                    value = credential.credential.value,
                    signature = credential.id,
                    contactType = if (credential.credential.type == Type.EMAIL) ContactType.Email else ContactType.Phone
                )
            )
            (activity as? AuthenticationActivity)?.showFragment(SignupPasswordFragment.newInstance(contactData))
        }
    }

    private fun setupRedirectChat() {
        binding.redirectChat.setOnClickRedirect {
            analyticsViewModel.trackPageViewed("")
            // The link target comes from a string resource and is opened with ACTION_VIEW by
            // whatever app handles that URI.
            val openChatIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.signup_chat_not_client))
            )
            startActivity(openChatIntent)
        }
    }

    companion object {
        fun newInstance(customer: CustomerModel): CredentialSelectionFragment {
            return CredentialSelectionFragment().apply {
                // The key must match the one read by the customer delegate.
                arguments = Bundle().apply {
                    putParcelable("EXTRA_CUSTOMER_CONTACT", customer)
                }
            }
        }
    }
}
