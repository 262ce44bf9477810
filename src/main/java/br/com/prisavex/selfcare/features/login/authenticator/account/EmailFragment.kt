/*
 * Collects an email address as one step of the authenticator stepper. onViewCreated keeps the next
 * button disabled until FormatUtils.isValidEmail accepts the typed text, injects the presenter
 * through AccountComponent with ViewModule(this), hands it the "LOGIN_DTO" argument and calls
 * loadData. The presenter answers through EmailView: trackScreen sends the screen event, and
 * bindNextButton installs the click handler. A click sends a tracking event and passes the field
 * text to presenter.submitEmail, which comes back through openStepper to start the next flow in
 * the host activity.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.design.buttons.SecondaryButton
import br.com.prisavex.design.textfields.TextField
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils
import br.com.prisavex.selfcare.features.login.authenticator.account.di.AccountComponent
import br.com.prisavex.selfcare.features.login.authenticator.account.di.ViewModule
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import javax.inject.Inject

class EmailFragment : Fragment(), EmailView {

    companion object {
        /**
         * Stores the DTO under "LOGIN_DTO", the same key onViewCreated reads back, so the two
         * strings must stay equal.
         */
        fun newInstance(authenticatorDTO: AuthenticatorDTO): EmailFragment {
            val bundle = Bundle()
            bundle.putSerializable("LOGIN_DTO", authenticatorDTO)
            val fragment = EmailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by AccountComponent.inject in onViewCreated; as a lateinit field it throws if read
     * before that call.
     */
    @Inject
    lateinit var presenter: EmailPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_authenticator_email, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SecondaryButton>(R.id.btn_next)?.setText(getString(R.string.authenticator_user_info_email_btn))
        // The button starts disabled, so an empty field cannot be submitted; the watcher below
        // turns it on.
        view.findViewById<SecondaryButton>(R.id.btn_next)?.isEnabled = false
        view.findViewById<TextField>(R.id.et_email)?.getEditTextView()?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view.findViewById<SecondaryButton>(R.id.btn_next)?.apply {
                    // This runs on every edit, so deleting a character that breaks the address
                    // disables the button again.
                    isEnabled = FormatUtils.isValidEmail(s)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        AccountComponent.builder()
            .setAppComponent(App.getAppComponent(context!!))
            .setModule(ViewModule(this))
            .build()
            .inject(this)
        // arguments?.get yields null when the fragment has no arguments; EmailPresenterImpl keeps
        // the value only if it is an AuthenticatorDTO.
        presenter.setArgument(arguments?.get("LOGIN_DTO"))
        // loadData calls back trackScreen and then bindNextButton, so the click handler exists
        // only after this line.
        presenter.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun trackScreen(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_user_info_email_screen)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun bindNextButton(sessionId: String?) {
        // The sessionId captured here is the one loadData passed, and it may be null.
        view?.findViewById<SecondaryButton>(R.id.btn_next)?.setOnClickListener {
            analytics.setHashFromResource(R.string.authenticator_email_next_click_button)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .send()
            val emailText = view?.findViewById<TextField>(R.id.et_email)?.getEditTextView()?.text
            presenter.submitEmail(emailText.toString())
        }
    }

    /**
     * If the host is not an AuthenticatorStepperActivity, the as? cast gives null and no flow is
     * started.
     */
    override fun openStepper(authenticatorDTO: AuthenticatorDTO, authenticatorFlow: AuthenticatorStep) {
        (activity as? AuthenticatorStepperActivity)?.startFlow(authenticatorFlow, authenticatorDTO)
    }
}
