/*
 * Drives the change-password step: once the view exists it logs a page view, starts the view
 * model's sendOtp request and then reacts to each emitted State. Loading switches the host
 * activity's spinner on, and every other state switches it off. A Failure shows an alert whose
 * option closes the activity. A Success closes the activity and opens OneTimePasswordActivity with
 * a CustomerModel built from the session id and contact in the state, flagged as the
 * CHANGE_PASSWORD flow.
 */
package br.com.prisavex.features.authenticator.toolbox.changepassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel.ChangePasswordViewModel
import br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel.State
import br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel.analytics.ChangePasswordAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel.analytics.ChangePasswordCredentialHash
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentChangePasswordToolboxBinding
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.ui.OneTimePasswordActivity
import br.com.prisavex.models.authentication.ContactModel
import br.com.prisavex.models.authentication.ContactType
import br.com.prisavex.models.authentication.CustomerModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import x.observeChanges
import x.showAlert

class ChangePasswordToolboxFragment : AuthenticationFragment<ChangePasswordAnalyticsViewModel, ChangePasswordCredentialHash>() {

    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    override val analyticsViewModel: ChangePasswordAnalyticsViewModel by viewModel()

    override val analyticsHashes: ChangePasswordCredentialHash = ChangePasswordCredentialHash.INSTANCE

    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentChangePasswordToolboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackPageViewed("")
        // Runs on every onViewCreated, so each time the view is recreated a new request starts.
        viewModel.sendOtp()
        viewModel.state.observeChanges(this) { state ->
            (this.activity as? ChangePasswordToolboxActivity)?.setLoading(false)
            when (state) {
                State.Loading -> (this.activity as? ChangePasswordToolboxActivity)?.setLoading(true)
                is State.Failure -> showAlert(
                    { action ->
                        action.withTitle(R.string.change_password_error_title)
                        action.withDescription(R.string.change_password_error_description)
                        // The alert's option only closes the activity, so the flow ends with no
                        // retry.
                        action.withOptions { this.activity?.finishAfterTransition() }
                    }
                )
                is State.Success -> {
                    this.activity?.finishAfterTransition()
                    // If the fragment has no context, no OTP screen opens, though the activity is
                    // still finished.
                    this.context?.let { ctx ->
                        OneTimePasswordActivity.start(
                            ctx,
                            createCustomer(
                                sessionToken = state.sessionId,
                                type = state.type,
                                value = state.contact
                            ),
                            AuthenticationFlow.CHANGE_PASSWORD
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun createCustomer(sessionToken: String, type: String, value: String) =
        CustomerModel(
            sessionId = sessionToken,
            selectedContact = ContactModel(
                value,
                "",
                ContactType.getType(type)
            )
        )

    companion object {
        // Takes no arguments, because the fragment reads everything it needs from its view models.
        fun newInstance() = ChangePasswordToolboxFragment()
    }
}
