/*
 * Drives the token-entry step of the authenticator stepper: it stores the DTO and flow as fragment
 * arguments, injects its presenter and event tracker once the view exists, then feeds both
 * arguments to the presenter and starts it. The presenter calls back through the StepperView
 * methods, which toggle the resend button, status rows, error text and progress overlay, and
 * either hand the next step to the host activity or finish it with a success or failure flag. User
 * actions go the other way: entered codes, resend requests and analytics events are sent from
 * listeners wired up in those callbacks.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.design.AuthenticatorTokenComponentView
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.di.AuthenticatorStepperComponentImpl
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.di.StepperFlowPresenterFactory
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.TelevisionCodeActivity
import br.com.prisavex.selfcare.util.UiUtils

class TokenFragment : Fragment(), StepperView {
    companion object {
        /**
         * The DTO key is always written, even when null; the flow key is written only for a
         * non-null flow, so a missing flow reads back as null in onViewCreated.
         */
        fun newInstance(dto: AuthenticatorDTO?, flow: AuthenticatorStep?): TokenFragment = TokenFragment().apply {
            Bundle()
                .apply {
                    putSerializable("AUTHENTICATOR_DTO", dto)
                    if (flow != null) putSerializable("AUTHENTICATOR_FLOW", flow)
                }
                .also { arguments = it }
        }
    }

    /**
     * Both fields are filled by the component's inject call in onViewCreated; touching them
     * earlier throws, which is why onDestroy checks isInitialized.
     */
    lateinit var presenter: TokenPresenter
    lateinit var analytics: EventTracker

    private class ResendClickListener(private val fragment: TokenFragment, private val email: String?) : View.OnClickListener {
        /**
         * Logs the resend tap and the modal opening before showing the dialog; only the dialog's
         * resend button asks the presenter for a new token, while the other button logs and
         * dismisses. The captured email is the session id on every event.
         */
        override fun onClick(view: View) {
            fragment.analytics.setHashFromResource(R.string.authenticator_tda_token_resend)
                    .withParam(R.string.session_id_parameter, email)
                    .send()
            fragment.analytics.setHashFromResource(R.string.authenticator_tda_modal)
                    .withParam(R.string.session_id_parameter, email)
                    .send()
            ResendDialog.showResendDialog(
                    fragment.context!!,
                    {
                        fragment.analytics.setHashFromResource(R.string.authenticator_tda_modal_resend_button)
                                .withParam(R.string.session_id_parameter, email)
                                .send()
                        fragment.presenter.resendToken()
                    },
                    {
                        fragment.analytics.setHashFromResource(R.string.authenticator_tda_modal_verify_button)
                                .withParam(R.string.session_id_parameter, email)
                                .send()
                        it.dismiss()
                    }
            )
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_authenticator_decoder_token, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must finish before the presenter block below, since presenter and analytics
        // are lateinit and set only here.
        AuthenticatorStepperComponentImpl.builder()
                .appComponent(App.getAppComponent(context!!))
                .module(StepperFlowPresenterFactory(this))
                .build()
                .inject(this)

        presenter.apply {
            // Both arguments go through the same setDto, DTO first then flow, and start runs only
            // after both are set; a flow that was never stored arrives as null.
            setDto(arguments?.get("AUTHENTICATOR_DTO"))
            setDto(arguments?.get("AUTHENTICATOR_FLOW"))
            start()
        }
        // Focuses the token component so the keyboard is open when the step appears.
        UiUtils.showKeyboard(
                context,
                view.findViewById<AuthenticatorTokenComponentView>(ViewIds.token_component)
        )
    }

    /**
     * Displays nothing; the phone number is only reported to analytics as the session id.
     */
    override fun showPhoneNumber(phoneNumber: String?) {
        analytics.setHashFromResource(R.string.authenticator_tda_identification)
                .withParam(R.string.session_id_parameter, phoneNumber)
                .send()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onViewCreated may never have run if no view was created, leaving presenter unset.
        if(::presenter.isInitialized)
            presenter.detach()
    }

    /**
     * The resend and subtitle listeners are attached here rather than in onViewCreated, so they
     * exist only after the presenter reports the email, and only if the view still exists.
     */
    override fun showEmail(email: String?) {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)
            ?.setOnClickListener(ResendClickListener(this, email))

        view?.findViewById<TextView>(ViewIds.tv_subtitle)
            ?.setOnClickListener {
                analytics.setHashFromResource(R.string.authenticator_tda_find_code_link)
                    .withParam(R.string.session_id_parameter, email)
                    .send()
                openTelevisionCode()
            }
    }

    /**
     * Clears any typed code and shows the expired-token message in the shared error text view.
     */
    override fun showLoading() {
        val message = getString(R.string.label_token_expired)
        view?.findViewById<AuthenticatorTokenComponentView>(ViewIds.token_component)?.apply {
            text?.clear()
        }
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.text = message
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.VISIBLE
    }

    /**
     * Finishes the host stepper with a success flag; if the host is another activity nothing
     * happens.
     */
    override fun hideLoading() {
        (activity as? AuthenticatorStepperActivity)?.apply {
            val data = Intent().putExtra("BLUE_VALIDATION_SUCCESS", true)
            finishWithResult(data)
        }
    }

    /**
     * Countdown state: the button shows the formatted remaining time, is disabled, and uses the
     * regular grey style; enableResend undoes each of these changes.
     */
    override fun showTimer(minute: String) {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.text =
                getString(R.string.label_login_token_counter_erro_resend_token, minute)
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE

        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.isEnabled = false

        view?.findViewById<TextView>(ViewIds.bt_resend_token)
                ?.setTypeface(Typeface.DEFAULT)

        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.setTextColor(
                ContextCompat.getColor(
                        context!!, R.color.dark_grey_blue_48
                )
        )

        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility =
                View.GONE
    }

    /**
     * Order matters: showResendError restores the form and hides the progress bar left by
     * showTokenSent, so the error text is visible instead of the spinner.
     */
    override fun showInvalidToken(sessionId: String?) {
        val message = getString(R.string.label_login_token_sheet_erro_token)
        view?.findViewById<AuthenticatorTokenComponentView>(ViewIds.token_component)?.apply {
            text?.clear()
        }
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.text = message
        showResendError()
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.VISIBLE

        analytics.setHashFromResource(R.string.authenticator_tda_token_invalid)
                .withParam(R.string.session_id_parameter, sessionId)
                .send()
    }


    /**
     * A null message shows no toast.
     */
    override fun showErrorMessage(message: String?) {
        message?.apply { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }

    /**
     * Each completed pin goes straight to presenter.onTokenEntered; until this runs, entered codes
     * are not forwarded by this fragment.
     */
    override fun showDefaultState() {
        view?.findViewById<AuthenticatorTokenComponentView>(ViewIds.token_component)
                ?.setMOnPinEnteredListener { code ->
                    presenter.onTokenEntered(code)
                }
    }

    fun openTelevisionCode() {
        TelevisionCodeActivity.start(activity)
    }

    /**
     * Hides the keyboard and swaps the form for the progress bar until showResendError or a finish
     * call replaces it.
     */
    override fun showTokenSent() {
        activity?.let { UiUtils.hideKeyboardFromActivity(it) }
        view?.findViewById<ConstraintLayout>(ViewIds.constraint_layout)?.visibility =
                View.GONE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility =
                View.VISIBLE
    }

    override fun showResendError() {
        view?.findViewById<ConstraintLayout>(ViewIds.constraint_layout)?.visibility =
                View.VISIBLE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility =
                View.GONE
    }

    /**
     * Resend is available: button enabled, bold and coral, both resend status rows hidden.
     */
    override fun enableResend() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.text =
                getString(R.string.label_authenticator_resend_code)
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.isEnabled = true
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.setTypeface(
                Typeface.DEFAULT_BOLD
        )
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.setTextColor(
                ContextCompat.getColor(
                        context!!, R.color.coral_two
                )
        )
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility =
                View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility =
                View.GONE
    }

    /**
     * Shows the resending row while hiding the button, error text and success row;
     * showResendTimerStarted later swaps it for the success row.
     */
    override fun showResendSuccess() {
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.GONE
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility =
                View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility =
                View.GONE
    }

    override fun showResendTimerStarted() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility =
                View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility =
                View.VISIBLE
    }

    /**
     * Resend failed: shows the resend error text and brings back the button, hiding both status
     * rows.
     */
    override fun showError() {
        val message = getString(R.string.label_login_token_sheet_erro_resend_token)
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.text = message
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.VISIBLE

        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility =
                View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility =
                View.GONE
    }

    /**
     * Needs an attached activity; closing the dialog finishes the stepper through
     * onBlueValidationFailed.
     */
    override fun showMaxAttempts() {
        AuthenticatorDialogs.showTitledMessageDialog(
                activity!!,
                getString(R.string.error_ops),
                getString(R.string.message_invalid_token_express)) { onBlueValidationFailed() }
    }

    /**
     * Advances to the presenter's next step on the host stepper; with any other host the call is
     * ignored.
     */
    override fun showFlowState(dto: AuthenticatorDTO, nextStep: AuthenticatorStep) {
        (activity as? AuthenticatorStepperActivity)?.startFlow(nextStep, dto)
    }

    /**
     * Counterpart of hideLoading, finishing with the failure flag instead of the success one.
     */
    fun onBlueValidationFailed() {
        (activity as? AuthenticatorStepperActivity)?.apply {
            val data = Intent().putExtra("BLUE_VALIDATION_FAILED", true)
            finishWithResult(data)
        }
    }
}
