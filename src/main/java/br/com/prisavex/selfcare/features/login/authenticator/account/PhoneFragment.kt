/*
 * Collects a phone number as a stepper step and implements AuthenticatorView, whose callbacks the
 * presenter uses to drive the screen. onViewCreated disables the send button, attaches a phone
 * mask watcher and then a validity watcher, and injects through AccountFlowComponent with
 * PresenterModule(this). It then passes the "LOGIN_DTO" argument to the presenter and calls start.
 * The callbacks either send tracking events tagged with the session id, swap the form and the
 * progress bar, show error dialogs, or hand the DTO and the next step to
 * AuthenticatorStepperActivity. onDestroy releases the presenter if injection happened.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import br.com.prisavex.design.buttons.SecondaryButton
import br.com.prisavex.design.textfields.TextField
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil as PhoneMask
import br.com.prisavex.selfcare.features.login.authenticator.account.di.AccountFlowComponent
import br.com.prisavex.selfcare.features.login.authenticator.account.di.PresenterModule
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.util.PhoneUtils
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class PhoneFragment : Fragment(), AuthenticatorView {

    companion object {
        /**
         * The DTO goes under "LOGIN_DTO", the key onViewCreated reads back.
         */
        fun newInstance(authenticatorDTO: AuthenticatorDTO): PhoneFragment {
            val bundle = Bundle()
            bundle.putSerializable("LOGIN_DTO", authenticatorDTO)
            val fragment = PhoneFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both injected fields are set only in onViewCreated, which is why onDestroy checks
     * isInitialized before using the presenter.
     */
    @Inject
    lateinit var analytics: EventTracker
    @Inject
    lateinit var presenter: PhonePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_authenticator_phone, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button stays disabled until the validity watcher sees an acceptable number.
        view.findViewById<SecondaryButton>(R.id.btn_send_sms)?.isEnabled = false
        // The mask watcher is registered before the validity watcher, on the same EditText.
        view.findViewById<TextField>(R.id.et_phone_number)?.getEditTextView()?.addTextChangedListener(PhoneMask.createPhoneMaskWatcher(view.findViewById<TextField>(R.id.et_phone_number).getEditTextView()))
        view.findViewById<TextField>(R.id.et_phone_number)?.getEditTextView()?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view.findViewById<SecondaryButton>(R.id.btn_send_sms)?.apply {
                    // The text is passed through PhoneMask.digitsOnly before
                    // PhoneUtils.isValidPhone, so validation runs on the unmasked form, not on the
                    // formatted text.
                    isEnabled = PhoneUtils.isValidPhone(PhoneMask.digitsOnly(s.toString()))
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        AccountFlowComponent.builder()
            .setAppComponent(App.getAppComponent(context!!))
            .setModule(PresenterModule(this))
            .build()
            .inject(this)
        // arguments?.get yields null when the fragment was created without arguments.
        presenter.setArgument(arguments?.get("LOGIN_DTO"))
        presenter.start()
    }


    /**
     * Despite its name, showPhone changes no view; it only sends the screen event.
     */
    override fun showPhone(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_user_info_phone_screen)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showIdentity(sessionId: String?, identity: String?) {
        // When identity is null, no event is sent.
        identity?.apply {
            analytics.setHashFromResource(R.string.authenticator_match_status)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .putStringParam(R.string.authenticator_match_status_parameter, identity.map { it.toLowerCase() }.joinToString().replace(", ", ""))
                .send()
        }
    }

    override fun showHeader(sessionId: String?) {
        // The click handler exists only after showHeader has been called; until then clicks do
        // nothing.
        view?.findViewById<SecondaryButton>(R.id.btn_send_sms)?.setOnClickListener {
            analytics.setHashFromResource(R.string.authenticator_phone_send_sms_click_button)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .send()
            // The field's Editable goes to submitPhone with the mask characters still in it.
            val digitsPhone = requireView().findViewById<TextField>(R.id.et_phone_number).getEditTextView().text
            presenter.submitPhone(digitsPhone)
        }
    }

    override fun hideLoading() {
        // hideLoading shows the form and hides the progress bar, the reverse of showLoading.
        view?.findViewById<LinearLayout>(R.id.form_container)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }

    override fun showLoading() {
        // The keyboard is hidden before the form is replaced by the progress bar.
        UiUtils.hideKeyboardFromActivity(activity)
        view?.findViewById<LinearLayout>(R.id.form_container)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE

    }

    override fun onDestroy() {
        // If the fragment is destroyed before onViewCreated injected the presenter, reading the
        // lateinit field would throw, so the guard skips release.
        if(::presenter.isInitialized) presenter.release()
        super.onDestroy()
    }

    /**
     * If the host is not an AuthenticatorStepperActivity, the as? cast gives null and nothing
     * happens.
     */
    override fun navigateTo(authenticatorDTO: AuthenticatorDTO, authenticatorFlow: AuthenticatorStep) {
        (activity as? AuthenticatorStepperActivity)?.startFlow(authenticatorFlow, authenticatorDTO)
    }

    override fun showLoginError(throwable: Throwable, phone: CharSequence) {
        // Retrying resubmits the same phone value this call received, after dismissing the dialog.
        ErrorScreenDialog.create(context!!, "")
            .setErrorFromThrowable(throwable)
            .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                override fun onRetryClicked(dialog: ErrorScreenDialog) {
                    dialog.dismiss()
                    presenter.submitPhone(phone)
                }
            }).show()
    }

    /**
     * showTitle and the four show methods after it only send one tracking event each, with their
     * own string resource, and change no view.
     */
    override fun showTitle(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_sms_to_idpos_modal)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showDescription(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_no_match)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showNoMatchIdentity(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_no_match_continue)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showErrorMessage(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_stoken_almost_there_dialog)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showNoMatchOptions(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_stoken_almost_there_dialog_ok_click)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showErrorDialog(titleRes: Int, messageRes: Int, callback: () -> Unit) {
        // If the fragment is detached, activity is null: no dialog appears and callback never
        // runs.
        activity?.apply {
            UiUtils.hideKeyboardFromActivity(this)
            // The callback runs only from the dialog's own listener, after the keyboard was
            // hidden.
            AuthenticatorDialogs.showResourceDialog(this, titleRes, messageRes) {
                callback()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
