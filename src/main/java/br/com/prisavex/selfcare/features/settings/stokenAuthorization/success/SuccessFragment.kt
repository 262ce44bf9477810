/*
 * Last screen of the authorization flow, telling the user that access was granted to a named
 * device. The name arrives in the arguments Bundle written by newInstance and is read back in
 * onViewCreated. Dagger fills analytics in onCreateView, before onViewCreated sends the screen
 * event. The OK button sends its own event and closes the host activity.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.success

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.component.AuthenticatorButton
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationActivity
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.success.di.PresenterComponent
import javax.inject.Inject

class SuccessFragment : Fragment() {

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Stays empty when the arguments hold no name, and the message then shows an empty bold span.
     */
    private var deviceChildName: String = ""

    companion object{
        fun newInstance(deviceChildName: String) = SuccessFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onViewCreated.
                putSerializable("DEVICE_CHILD_NAME", deviceChildName)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // This runs before onViewCreated, so analytics is set by the time that method sends
        // events; context!! throws if the fragment is not attached.
        PresenterComponent.builder()
                .appComponent(App.getAppComponent(context!!))
                .build()
                .inject(this)

        return inflater.inflate(R.layout.fragment_stoken_authorization_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind
        bindOkButton()

        // Missing arguments or a missing key keep the default, and a value of another type would
        // fail the cast.
        arguments?.let {
            it["DEVICE_CHILD_NAME"]?.let { value ->
                deviceChildName = value as String
            }
        }

        // The name is escaped before the <b> tags are added, so markup in it shows as text. For
        // example, "A&B" becomes "A&amp;B".
        this.view?.findViewById<TextView>(ViewIds.bottom_message)?.text =
                Html.fromHtml(getString(R.string.stoken_access_authorized_text,
                        "<b>${TextUtils.htmlEncode(deviceChildName)}</b> "))

        this.view?.findViewById<AuthenticatorButton>(ViewIds.btn_ok)?.let {
            it.text = getString(R.string.ok)
        }

        analytics.setHashFromResource(R.string.stoken_authorization_success).send()
    }

    /**
     * Called from onViewCreated, when view is already set, so the lookup finds the button.
     */
    private fun bindOkButton() {

        view?.findViewById<AuthenticatorButton>(ViewIds.btn_ok)?.let {
            it.setOnClickListener {

                // The event is sent before finishing; under any other host activity the cast gives
                // null and nothing closes.
                analytics.setHashFromResource(R.string.stoken_authorization_success_ok).send()

                (activity as? StokenAuthorizationActivity)?.finish()
            }
        }
    }
}
