/*
 * Shows the final web authorization screen. It reads the AuthType from its arguments, sets a
 * confirmation message that matches that type, and sends a web_success analytics event tagged the
 * same way. Its OK button logs a click through ValidationTracker and closes the hosting
 * WebAuthorizationActivity. Dependencies are injected in onViewCreated, so nothing may touch
 * analytics before that.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.component.AuthenticatorButton
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity
import br.com.prisavex.selfcare.features.settings.webAuthorization.ValidationTracker
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity.AuthType
import br.com.prisavex.selfcare.features.settings.webAuthorization.analytics.component.WebAuthorizationAnalyticsComponent
import javax.inject.Inject

class AuthSuccessFragment : Fragment() {

    companion object {
        fun newInstance(authType: AuthType?): AuthSuccessFragment {
            // The type is stored as a Serializable under AUTH_TYPE; a null type is stored too and
            // is skipped later.
            val bundle = Bundle().also {
                it.putSerializable("AUTH_TYPE", authType)
            }

            return AuthSuccessFragment().also {
                it.arguments = bundle
            }
        }
    }

    @Inject
    lateinit var analytics: EventTracker
    /**
     * Set from the arguments in onViewCreated and read by the OK button's listener at click time.
     */
    private var authType: AuthType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_web_authorization_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached; injection must come before the
        // analytics calls below.
        WebAuthorizationAnalyticsComponent.builder().setAppComponent(App.getAppComponent(context!!)).build()
                .inject(this)

        // The listener reads authType only when clicked, so it sees the value assigned below even
        // though it is registered first.
        setupButton()

        arguments?.let {
            // With no arguments or no AUTH_TYPE entry, the message keeps its layout text and no
            // success event is sent. A value that is not an AuthType throws ClassCastException on
            // the cast.
            it["AUTH_TYPE"]?.let { type ->
                authType = type as AuthType
                // Uses the same type-to-label mapping as ValidationTracker. TYPE_PARTNER_APP and
                // TYPE_PARTNER_WEB get their own text and label, and since authType is non-null
                // here, only TYPE_SKY_WEB reaches else.
                when (authType) {
                    AuthType.TYPE_PARTNER_APP -> {
                        this.view?.findViewById<TextView>(ViewIds.Id.bottom_message)?.text =
                            getString(R.string.app_partner_access_authorized_text)
                        analytics.setHashFromResource(R.string.web_success).putIntParam(
                                R.string.web_validation_type,
                                R.string.web_validation_app_partner
                        ).send()
                    }
                    AuthType.TYPE_PARTNER_WEB -> { // PARTNER WEB
                        this.view?.findViewById<TextView>(ViewIds.Id.bottom_message)?.text =
                            getString(R.string.web_partner_access_authorized_text)
                        analytics.setHashFromResource(R.string.web_success)
                            .putIntParam(R.string.web_validation_type, R.string.web_validation_partner)
                            .send()
                    }
                    else -> {
                        this.view?.findViewById<TextView>(ViewIds.Id.bottom_message)?.text =
                            getString(R.string.web_access_authorized_text)
                        analytics.setHashFromResource(R.string.web_success).putIntParam(
                                R.string.web_validation_type,
                                R.string.web_validation_sky
                        ).send()
                    }
                }

            }
        }

        // The button caption is set for every type, and also when no type was given.
        this.view?.findViewById<AuthenticatorButton>(ViewIds.Id.btn_ok)?.text =
            getString(R.string.web_access_success_button)
    }

    private fun setupButton() {
        // view is non-null here because this runs from onViewCreated. The click is logged before
        // the activity finishes, and a host of any other class stays open.
        view?.findViewById<AuthenticatorButton>(ViewIds.Id.btn_ok)?.let { button ->
            button.setOnClickListener {
                ValidationTracker.trackValidation(analytics, authType, R.string.web_success_button_click)
                (activity as? WebAuthorizationActivity)?.finish()
            }
        }
    }
}
