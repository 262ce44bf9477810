/*
 * Runs the SMS token login step. The fragment inflates its layout, builds a component that injects
 * the presenter, passes it the login data from its arguments, and from then on the presenter
 * drives the screen through the view callbacks. Each callback looks up views by id on the current
 * view and does nothing once the view is gone. The resend area shows one of three states (button,
 * progress or success), and loading swaps the main layout for a progress bar. The finished login
 * data goes to the hosting LoginStepperActivity.
 */
package br.com.prisavex.selfcare.features.login.stepper.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewResources.ViewIds
import br.com.prisavex.design.AuthenticatorTokenComponentView as TokenComponentView
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity
import br.com.prisavex.selfcare.features.login.stepper.customer.factory.AuthorizationComponent
import br.com.prisavex.selfcare.features.login.stepper.customer.factory.CustomerPresenterFactory
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class SmsTokenFragment : Fragment(), SmsTokenView {

    /**
     * Set by the inject call in onViewCreated, so it cannot be used before the view exists.
     */
    @Inject
    lateinit var presenter: SmsTokenPresenter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_sms_token, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Injection must run before the presenter calls below, and the factory receives this
        // fragment so the presenter can call back into it.
        AuthorizationComponent.builder()
                .appComponent(App.getAppComponent(context!!))
                .customerPresenterFactory(CustomerPresenterFactory(this))
                .build().inject(this)

        // The key must match the one newInstance writes. A fragment created without arguments
        // fails here. The presenter ignores any value that is not a LoginDTO.
        presenter.setLoginData(arguments!!.get("LOGIN_DTO"))
        // This must follow setLoginData, because onViewReady needs the session to request the
        // first token and set the title.
        presenter.onViewReady()


        // Focuses the token field and opens the keyboard, so the user can type the SMS code
        // straight away.
        view.findViewById<TokenComponentView>(ViewIds.token_component).requestFocus()
        UiUtils.showKeyboard(context, view.findViewById<TokenComponentView>(ViewIds.token_component))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes the presenter's pending requests and timer, so they stop calling back into
        // this fragment.
        presenter.onDestroy()
    }


    /**
     * The given value is formatted into the title string resource; the presenter passes the
     * session's phone.
     */
    override fun showTitle(title: String?) {
        view?.findViewById<TextView>(ViewIds.tv_title)?.text =
                getString(R.string.label_login_token_title, title)
    }

    override fun setResendClickListener() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.let { it ->

            it.setOnClickListener {
                // Every tap starts a new resend request and replaces the button with the progress
                // row.
                presenter.resendToken(true)
            }

        }
    }

    override fun setPinListener() {
        view?.findViewById<TokenComponentView>(ViewIds.token_component)?.let { it ->

            it.setMOnPinEnteredListener {
                // Forwards the PIN that the token component reports once entry is done.
                presenter.onTokenEntered(it)
            }
        }
    }


    /**
     * The safe cast means nothing happens when the host is any other activity.
     */
    override fun showNextStep(loginDTO: LoginDTO) {
        (activity as? LoginStepperActivity)?.submitLoginDto(loginDTO)
    }

    /**
     * Shows the error text on the resend button itself and makes it visible again, so the user can
     * retry by tapping it.
     */
    override fun showResendError() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.text = getString(R.string.label_login_token_sheet_erro_resend_token)
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    override fun showLoading() {
        view?.findViewById<ConstraintLayout>(ViewIds.constraint_layout)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ConstraintLayout>(ViewIds.constraint_layout)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
    }

    override fun showResendButton() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    override fun showResendingProgress() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    override fun showResendSuccess() {
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.VISIBLE
    }


    override fun showTokenError(message: String?) {
        val defaultMessage = getString(R.string.label_login_sms_token_error)
        // Falls back to the default text for a null, empty or whitespace-only message, e.g. "" or
        // "  " shows the default.
        val errorMessage = if (message.isNullOrBlank()) defaultMessage else message
        // Clears the typed digits so the user enters the code again from scratch.
        view?.findViewById<TokenComponentView>(ViewIds.token_component)?.text?.clear()
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.text = errorMessage
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.VISIBLE
    }

    companion object Factory {
        /**
         * Stores the DTO as Serializable under the same key that onViewCreated reads.
         */
        fun newInstance(loginDTO: LoginDTO?): SmsTokenFragment {
            val args = Bundle()
            args.putSerializable("LOGIN_DTO", loginDTO)
            val fragment = SmsTokenFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
