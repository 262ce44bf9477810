/*
 * Shows the screen that comes before token entry for one AuthType. onViewCreated injects
 * analytics, binds the type-token button, then reads the type from arguments. The type picks the
 * subtitle text and the validation-type parameter of a pre-authorization event. A button click
 * tracks the click for the current type and asks the host WebAuthorizationActivity to show
 * validation. Injection must come first in onViewCreated because both the event and the click use
 * analytics.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.design.buttons.SecondaryButton
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.settings.webAuthorization.ValidationTracker
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity.AuthType
import br.com.prisavex.selfcare.features.settings.webAuthorization.injection.DaggerWebAuthorizationComponent
import javax.inject.Inject

class PreAuthorizationFragment : Fragment() {

    @Inject lateinit var analytics: EventTracker
    /**
     * Stays null when arguments hold no type. The click listener reads this field at click time,
     * so it sees the value set after the button is bound.
     */
    private var authType: AuthType? = null

    companion object {
        fun newInstance(authType: AuthType?) = PreAuthorizationFragment().apply {
            arguments = Bundle().apply {
                // onViewCreated reads this same key. If a null type is stored here, that read
                // skips both the subtitle and the event.
                putSerializable("AUTH_TYPE", authType)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! holds here because the fragment is attached once its view exists.
        DaggerWebAuthorizationComponent.builder()
            .appComponent(App.getAppComponent(context!!))
            .build()
            .inject(this)
        bindTypeTokenButton()
        arguments?.get("AUTH_TYPE")?.let {
            authType = it as AuthType
            // The else branch takes every type other than the two partner ones and sends the
            // web_validation_sky parameter.
            when (authType) {
                AuthType.TYPE_PARTNER_APP -> {
                    requireView().findViewById<TextView>(R.id.subtitle).text =
                        getString(R.string.app_partner_pre_authorization_text)
                    analytics.setHashFromResource(R.string.web_pre_authorization)
                        .putIntParam(R.string.web_validation_type, R.string.web_validation_app_partner).send()
                }
                AuthType.TYPE_PARTNER_WEB -> {
                    requireView().findViewById<TextView>(R.id.subtitle).text =
                        getString(R.string.web_partner_pre_authorization_text)
                    analytics.setHashFromResource(R.string.web_pre_authorization)
                        .putIntParam(R.string.web_validation_type, R.string.web_validation_partner).send()
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.subtitle).text =
                        getString(R.string.web_pre_authorization_text)
                    analytics.setHashFromResource(R.string.web_pre_authorization)
                        .putIntParam(R.string.web_validation_type, R.string.web_validation_sky).send()
                }
            }
        }
    }

    private fun bindTypeTokenButton() {
        view?.findViewById<SecondaryButton>(R.id.btn_type_token)?.setOnClickListener {
            ValidationTracker.trackValidation(analytics, authType, R.string.web_pre_authorization_type_token_click)
            notifyActivity()
        }
    }

    /**
     * Does nothing when the host is another activity, so the click is only tracked.
     */
    private fun notifyActivity() {
        (activity as? WebAuthorizationActivity)?.showValidation(authType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_authenticator_web_pre_authorization, container, false)
    }
}
