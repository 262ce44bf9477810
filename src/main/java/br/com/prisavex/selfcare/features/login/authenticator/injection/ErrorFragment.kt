/*
 * Shows the authenticator error screen. newInstance packs a DTO and a chat URL into the fragment
 * arguments. onViewCreated builds the Dagger component, which injects a presenter bound to this
 * fragment as its ErrorView, passes it the arguments and calls start. The presenter then calls
 * back into the ErrorView methods here to clear toolbar navigation, log the error event, show a
 * message and wire the chat and exit buttons. Each button also sends an analytics event carrying
 * the session id.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.login.authenticator.injection.provider.AuthenticatorComponent
import br.com.prisavex.selfcare.features.login.authenticator.injection.provider.ErrorModule
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class ErrorFragment : Fragment(), ErrorView {

    companion object {

        /**
         * orEmpty turns a null chatUrl into an empty string, so CHAT_URL always holds a String.
         * The later `as String` cast relies on this. A null dto is stored as a null Serializable.
         */
        fun newInstance(dto: AuthenticatorDTO?, chatUrl: String?): ErrorFragment {
            return ErrorFragment().apply {
                this.arguments = Bundle().apply {
                    putString("MESSAGE", "")
                    putString("CHAT_URL", chatUrl.orEmpty())
                    putSerializable("AUTHENTICATOR_DTO", dto)
                }
            }
        }
    }

    /**
     * Filled only by inject in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ErrorPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the host window's soft input mode so the keyboard stays hidden while this screen
        // shows.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return inflater.inflate(R.layout.fragment_authenticator_error_tda, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the presenter calls below. context!! throws if the fragment is
        // not attached.
        AuthenticatorComponent.builder()
            .diComponent(App.getAppComponent(context!!))
            .authenticatorModule(ErrorModule(this))
            .build()
            .inject(this)

        UiUtils.hideKeyboardFromActivity(activity)

        // The presenter sorts each argument by its runtime type, so the order of these two calls
        // does not matter. A missing key gives null, which the presenter ignores.
        presenter.setArgument(arguments?.get("MESSAGE"))
        presenter.setArgument(arguments?.get("AUTHENTICATOR_DTO"))

        // Called last because start reads the message and DTO set just above.
        presenter.start()
    }

    /**
     * Clears the toolbar's navigation icon. Does nothing if there is no activity or no toolbar.
     */
    override fun clearNavigation() {
        activity?.findViewById<Toolbar>(ViewIds.toolbar)?.apply {
            navigationIcon = null
        }
    }

    override fun trackError(error: String?) {
        // The presenter passes the DTO's gtmSessionId here, and it is sent under the session id
        // parameter.
        analytics.setHashFromResource(R.string.authenticator_tda_error)
            .putStringParam(R.string.session_id_parameter, error)
            .send()
    }

    override fun showMessage(message: String?) {
        // A null message leaves the TextView's current text unchanged.
        message?.let {
            requireView().findViewById<TextView>(ViewIds.tv_message).apply {
                text = it
            }
        }
    }

    override fun setupButtons(sessionID: String?) {
        requireView().findViewById<Button>(ViewIds.bt_chat).setOnClickListener {
            analytics.setHashFromResource(R.string.authenticator_tda_error_chat_button)
                .putStringParam(R.string.session_id_parameter, sessionID)
                .send()

            // newInstance stores an empty string for a null URL, so this block runs whenever
            // arguments exist. The activity is finished after the launch either way.
            arguments?.get("CHAT_URL")?.let {
                ChatWebActivity.launcher.startWithUrl(context!!, "", it as String)
            }
            activity?.finish()
        }
        // finishCanceled runs only when the host is an AuthenticatorStepperActivity. In any other
        // host the click just logs the event.
        requireView().findViewById<Button>(ViewIds.bt_exit).setOnClickListener {
            analytics.setHashFromResource(R.string.authenticator_tda_error_exit_button)
                .putStringParam(R.string.session_id_parameter, sessionID)
                .send()
            (activity as? AuthenticatorStepperActivity)?.finishCanceled()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
