/*
 * Shows the authenticator's SMS token entry screen and acts as the view half of a presenter pair:
 * the presenter drives it through SmsVerificationView callbacks, and it forwards user actions
 * back. newInstance packs the DTO and step into arguments. onViewCreated builds the injection
 * component, hands both arguments to the presenter, calls initView, and focuses the token field
 * with the keyboard open. Most callbacks toggle the text, visibility and enabled state of a shared
 * set of widgets: the resend button, the invalid-token label, the resending and resent banners,
 * and the content layout versus the progress bar. Several callbacks only send analytics events
 * tagged with the session id, while entering a full token, resend taps, the not-received dialog
 * and error retry all route to presenter calls.
 */
package br.com.prisavex.selfcare.features.login.authenticator.sms

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.design.AuthenticatorTokenComponentView
import br.com.prisavex.selfcare.features.login.authenticator.presenter.injection.PresenterModule
import br.com.prisavex.selfcare.features.login.authenticator.presenter.injection.SettingsComponent
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class SmsTokenFragment : Fragment(),
    SmsVerificationView {
    /**
     * Set only by the injection in onViewCreated; reading it earlier throws, which is why
     * onViewCreated and onDestroy check isInitialized first.
     */
    @Inject
    lateinit var presenter: SmsVerificationPresenterContract

    /**
     * Injected together with presenter; every event sent through it here carries the session id
     * parameter.
     */
    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_authenticator_sms_token, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the view is recreated on the same fragment instance, a presenter from the earlier
        // view already exists; it is torn down before injection replaces the field with a new one
        // bound to this fragment.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
        // Injection must run before any use of presenter or analytics below, since both fields are
        // lateinit.
        SettingsComponent.builder()
            .setAppComponent(App.getAppComponent(requireContext()))
            .setModule(
                PresenterModule(this)
            )
            .build()
            .inject(this)

        // The keys match those written in newInstance, and with no arguments null is passed; both
        // values are bound before initView runs.
        presenter.bindData(arguments?.get("AUTHENTICATOR_DTO"))
        presenter.bindData(arguments?.get("AUTHENTICATOR_FLOW"))
        presenter.initView()

        // Focus goes to the token field first so the keyboard opened next types into it.
        view.findViewById<AuthenticatorTokenComponentView>(ViewIds.token_component)?.requestFocus()
        UiUtils.showKeyboard(context, view.findViewById(ViewIds.token_component))
    }

    /**
     * Sends only the SMS verification page-view event tagged with sessionId; no widget is touched.
     */
    override fun showPhoneNumber(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_sms_verification_page)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    /**
     * Clears the entered token and shows the token-expired message in the invalid-token label; the
     * keyboard itself is not touched.
     */
    override fun hideKeyboard() {
        val authenticatorEraseErrorMessage = getString(R.string.label_token_expired)

        // requireView throws if the view is gone, while the two lines after it skip silently
        // through view?.
        requireView().findViewById<AuthenticatorTokenComponentView>(ViewIds.token_component).text?.clear()
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.text = authenticatorEraseErrorMessage
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The presenter exists only after onViewCreated, so a fragment destroyed before then skips
        // this call.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }

        super.onDestroy()
    }

    override fun showMaskedPhone(maskedPhone: String?) {
        view?.findViewById<TextView>(ViewIds.tv_title)?.text = getString(
            R.string.label_authenticator_token_title,
            maskedPhone
        )
    }

    /**
     * Shows minute in the resend button's countdown text and locks the button (disabled, regular
     * typeface, grey text) with the resent banner hidden; hideProgress undoes each of these
     * settings.
     */
    override fun showCountdown(minute: String) {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.text = getString(
            R.string.label_login_token_counter_erro_resend_token,
            minute
        )
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.isEnabled = false
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.typeface = Typeface.DEFAULT
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_grey_blue_48
            )
        )
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    /**
     * Wires the resend and not-received buttons; sessionId is captured by the click lambdas, so
     * later events carry the value given here, and calling again replaces both listeners.
     */
    override fun showTokenDescription(sessionId: String?) {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.setOnClickListener {
            // Resend asks the presenter to send a new token, with argument true, before logging
            // the click.
            presenter.sendSmsToken(true)
            analytics.setHashFromResource(R.string.authenticator_sms_verification_click_resend_token)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .send()
        }

        // A tap logs the button click and the modal view, then shows the dialog; only its continue
        // action logs again and calls resendSmsToken.
        view?.findViewById<TextView>(ViewIds.bt_token_not_received)?.setOnClickListener {
            analytics.setHashFromResource(R.string.authenticator_sms_token_not_received_button)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .send()
            analytics.setHashFromResource(R.string.authenticator_sms_token_not_received_modal)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .send()

            AuthenticatorDialogs.showSmsNotReceivedDialog(requireActivity()) {
                analytics.setHashFromResource(R.string.authenticator_sms_token_not_received_modal_continue)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()
                presenter.resendSmsToken()
            }
        }
    }

    override fun showDialog(titleRes: Int, messageRes: Int, callback: () -> Unit) {
        val activity = requireActivity()
        // The keyboard is closed before the resource dialog appears; the dialog's action lambda
        // runs callback.
        UiUtils.hideKeyboardFromActivity(activity)
        AuthenticatorDialogs.showResourceDialog(activity, titleRes, messageRes) { callback() }
    }

    /**
     * Installs the listener the token component calls with the entered pin; each pin first hides
     * the invalid-token label, then goes to the presenter for validation. No progress widget is
     * shown here.
     */
    override fun showProgress() {
        view?.findViewById<AuthenticatorTokenComponentView>(ViewIds.token_component)?.setMOnPinEnteredListener { token ->
            hideTokenMessage()
            presenter.validateSmsToken(token)
        }
    }

    /**
     * This method and the four after it each send a single analytics event with sessionId and
     * change no widget.
     */
    override fun showIdposError(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_sms_to_idpos_modal)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showIdposWarning(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_no_match)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showIdposLogin(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_no_match_continue)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showNoMatchError(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_stoken_almost_there_dialog)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showNoMatchOptions(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_stoken_almost_there_dialog_ok_click)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    /**
     * The safe cast makes this a no-op when the fragment is detached or hosted by another
     * activity.
     */
    override fun navigateToFlow(authenticatorFlow: AuthenticatorStep, authenticatorDTO: AuthenticatorDTO) {
        (activity as? AuthenticatorStepperActivity)?.startFlow(authenticatorFlow, authenticatorDTO)
    }

    /**
     * Shows the resend-failure message with the resend button so the user can retry, and hides
     * both the resending and resent banners.
     */
    override fun showSendError() {
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.text = getString(
            R.string.label_login_token_sheet_erro_resend_token
        )
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    /**
     * Swaps the whole content layout for the progress bar, closing the keyboard only while
     * attached; showResendEnabled reverses the swap.
     */
    override fun showSmsSent() {
        activity?.let { UiUtils.hideKeyboardFromActivity(it) }

        view?.findViewById<ConstraintLayout>(ViewIds.constraint_layout)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
    }

    override fun showResendEnabled() {
        view?.findViewById<ConstraintLayout>(ViewIds.constraint_layout)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
    }

    /**
     * Resets the resend button to its active state (not-received label, bold, enabled, coral), the
     * reverse of showCountdown, and hides both banners.
     */
    override fun hideProgress() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.text = getString(
            R.string.label_login_token_sheet_not_receive_token
        )
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.typeface = Typeface.DEFAULT_BOLD
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.isEnabled = true
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.coral_two
            )
        )
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    /**
     * Hides the invalid-token label and the resend button and shows the resending banner, not the
     * resent one.
     */
    override fun showResendSuccess() {
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.GONE
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    /**
     * Shows and enables the not-received button in coral, and hides the resend button and both
     * banners; no navigation happens here.
     */
    override fun navigateToSuccess() {
        view?.findViewById<TextView>(ViewIds.bt_token_not_received)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(ViewIds.bt_token_not_received)?.isEnabled = true
        view?.findViewById<TextView>(ViewIds.bt_token_not_received)?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.coral_two
            )
        )
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.GONE
    }

    /**
     * Hides the resend button and the resending banner and shows the resent-success banner.
     */
    override fun hideLoader() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.VISIBLE
    }

    override fun showTokenMismatch(sessionId: String?) {
        // Returns before touching widgets or analytics when there is no activity, so a detached
        // fragment logs no mismatch event.
        val context = activity ?: return

        val authenticatorErrorMessage = context.getString(R.string.label_login_sms_token_error)

        // The wrong token is cleared so the user retypes from empty, with the error text shown in
        // the label.
        view?.findViewById<AuthenticatorTokenComponentView>(ViewIds.token_component)?.text?.clear()
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.text = authenticatorErrorMessage
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.VISIBLE

        analytics.setHashFromResource(R.string.authenticator_sms_verification_erro_token)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    /**
     * Runs on each pin entry from the listener set in showProgress, clearing any earlier error
     * before validation.
     */
    private fun hideTokenMessage() {
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.GONE
    }

    override fun showCredentials(matchStatus: String?, sessionId: String?) {
        // A null status sends nothing. Example: "MaTCH" maps to m, a, t, c, h; joinToString gives
        // "m, a, t, c, h" and the replace yields "match".
        matchStatus?.let {

            // The match status is sent lowercased, with its characters joined without separators
            analytics.setHashFromResource(R.string.authenticator_match_status)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .putStringParam(
                    R.string.authenticator_match_status_parameter,
                    it.map { char -> char.toLowerCase() }.joinToString().replace(", ", "")
                )
                .send()
        }
    }

    /**
     * Shows an error screen built from the throwable; retry dismisses it and asks the presenter to
     * resend the token.
     */
    override fun showError(throwable: Throwable) {
        ErrorScreenDialog.create(requireContext(), "")
            .setErrorFromThrowable(throwable)
            .setRetryListener { dialog ->
                dialog.dismiss()
                presenter.resendSmsToken()
            }
            .show()
    }

    companion object {
        /**
         * Both argument keys must stay equal to those read in onViewCreated; authenticatorDTO may
         * be null and is stored as such.
         */
        fun newInstance(authenticatorDTO: AuthenticatorDTO?, authenticatorFlow: AuthenticatorStep): SmsTokenFragment {
            val args = Bundle()
            args.putSerializable("AUTHENTICATOR_DTO", authenticatorDTO)
            args.putSerializable("AUTHENTICATOR_FLOW", authenticatorFlow)

            val fragment = SmsTokenFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
