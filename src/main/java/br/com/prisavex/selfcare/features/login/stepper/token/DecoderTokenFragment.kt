/*
 * Runs the token-entry step of the login stepper. It inflates the layout and injects a presenter
 * built around this fragment. It then passes that presenter the LoginDTO from its arguments and
 * forwards pin entry, resend taps and subtitle taps to it. The presenter calls back through the
 * DecoderTokenView methods to switch loading and resend states, show errors and toasts, or hand
 * results to the hosting LoginStepperActivity. Every view lookup is null-safe, so a callback that
 * arrives after the view is gone changes nothing.
 */
package br.com.prisavex.selfcare.features.login.stepper.token

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.design.AuthenticatorTokenComponentView as TokenComponentView
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity
import br.com.prisavex.selfcare.features.login.stepper.presenter.component.NumberPresenterModule
import br.com.prisavex.selfcare.features.login.stepper.presenter.component.PresenterInjector
import br.com.prisavex.selfcare.features.login.stepper.televisionCode.LoginTelevisionCodeActivity
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class DecoderTokenFragment : Fragment(), DecoderTokenView {

    /**
     * Set by the injection in onViewCreated; reading it before then throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var presenter: DecoderTokenPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_login_decoder_token, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the component with this fragment as the view. This must run before setLoginDto
        // and start below, which need the injected presenter; context!! throws if the fragment is
        // not attached.
        PresenterInjector.builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setModule(NumberPresenterModule(this))
                .build()
                .inject(this)

        // Uses the same key as newInstance. The value is passed untyped, and the presenter keeps
        // it only if it is a LoginDTO.
        presenter.setLoginDto(arguments?.get("LOGIN_DECODER_TOKEN_DTO"))
        // Binds the click and pin listeners, which works here because the view has already been
        // inflated.
        presenter.start()
        UiUtils.showKeyboard(context, this.view?.findViewById<TokenComponentView>(ViewIds.token_component))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's pending login, resend and timer subscriptions.
        presenter.dispose()
    }

    override fun bindClickListeners() {
        // Tapping resend asks the presenter to request a new token.
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.setOnClickListener {
            presenter.resendToken()
        }
        // The subtitle acts as a link to the television-code screen.
        view?.findViewById<TextView>(ViewIds.tv_subtitle)?.setOnClickListener {
            openTelevisionCodeScreen()
        }
    }

    override fun bindTokenInput() {
        // Fires once the component reports a complete pin, which starts validation in the
        // presenter.
        view?.findViewById<TokenComponentView>(ViewIds.token_component)?.setMOnPinEnteredListener { token ->
            presenter.validateToken(token)
        }
    }

    /**
     * Does nothing unless the host activity is a LoginStepperActivity; the same holds for
     * proceedWithToken.
     */
    override fun proceedToLogin(loginDTO: LoginDTO) {
        (activity as? LoginStepperActivity)?.submitLoginDto(loginDTO)
    }

    override fun showToast(message: String?) {
        // A null message shows no toast.
        message?.let {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }


    fun openTelevisionCodeScreen() {
        LoginTelevisionCodeActivity.start(activity)
    }

    override fun proceedWithToken(token: String?) {
        (activity as? LoginStepperActivity)?.onTokenEntered(token)
    }

    override fun showLoading() {
        // Loading hides the whole form behind the progress bar, and hideLoading reverses it.
        view?.findViewById<ConstraintLayout>(ViewIds.constraint_layout)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ConstraintLayout>(ViewIds.constraint_layout)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
    }

    override fun showResendButton() {
        // Each of the three resend-state methods makes exactly one of the resend button, the
        // resending row and the success row visible.
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    override fun showResendProgress() {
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
        // A null or blank message falls back to the default invalid-token text from resources.
        var errorText = getString(R.string.label_login_token_sheet_erro_token)
        if (!message.isNullOrBlank()) errorText = message.orEmpty()

        // Clears the entered pin so the user can type a new token.
        view?.findViewById<TokenComponentView>(ViewIds.token_component)?.text?.clear()
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.text = errorText
        view?.findViewById<TextView>(ViewIds.tv_token_invalid)?.visibility = View.VISIBLE
    }

    override fun showResendError(message: String?) {

        var errorText = getString(R.string.label_login_token_sheet_erro_resend_token)
        if (!message.isNullOrBlank()) errorText = message.orEmpty()

        // The error text replaces the resend button's label, and the button stays visible so
        // another tap retries.
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.text = errorText
        view?.findViewById<TextView>(ViewIds.bt_resend_token)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.ll_resending_token)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.ll_token_resended_success)?.visibility = View.GONE
    }

    companion object {

        /**
         * Stores the DTO under the key that onViewCreated reads back; a null dto is stored as
         * null.
         */
        fun newInstance(dto: LoginDTO?): DecoderTokenFragment {
            val bundle = Bundle()
            bundle.putSerializable("LOGIN_DECODER_TOKEN_DTO", dto)
            val fragment = DecoderTokenFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
