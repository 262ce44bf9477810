/*
 * Introductory screen shown before token entry. It gets its analytics tracker from a
 * TrackingComponent, labels the token button, and wires two buttons. Each button logs its own
 * click event and then asks the host activity to navigate, either to the authorization information
 * or to the validation screen.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.component.AuthenticatorButton
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationActivity
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization.component.TrackingComponent
import javax.inject.Inject

class PreAuthorizationFragment : Fragment() {

    @Inject
    lateinit var analytics: EventTracker

    companion object {
        fun newInstance() = PreAuthorizationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection happens in onCreateView, before onViewCreated and the click handlers use
        // analytics. Moving it later would make those lateinit reads throw. context!! relies on
        // the fragment being attached at this point.
        TrackingComponent.builder()
            .appComponent(App.getAppComponent(context!!))
            .build().inject(this)

        return inflater.inflate(
            R.layout.fragment_authenticator_pre_authorization,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // The button label is set from code instead of the layout, from a string resource.
        requireView().findViewById<AuthenticatorButton>(R.id.btn_type_token)?.text =
            getString(R.string.stoken_pre_authorization_button)
        analytics.setHashFromResource(R.string.stoken_pre_authorization).send()
    }

    private fun setupClickListeners() {
        requireView().findViewById<Button>(R.id.bt_authorization_information)?.setOnClickListener {
            analytics.setHashFromResource(R.string.stoken_pre_authorization_information_click).send()
            openInformation()
        }
        // The click is logged before navigating, so the event is recorded even if the host cannot
        // navigate.
        requireView().findViewById<AuthenticatorButton>(R.id.btn_type_token)?.setOnClickListener {
            analytics.setHashFromResource(R.string.stoken_pre_authorization_type_token_click).send()
            openTokenType()
        }
    }

    /**
     * If the host is not a StokenAuthorizationActivity, the safe cast yields null and the tap only
     * logs the event.
     */
    private fun openInformation() {
        (activity as? StokenAuthorizationActivity)?.showAuthorizationInformation()
    }

    private fun openTokenType() {
        (activity as? StokenAuthorizationActivity)?.showValidation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
