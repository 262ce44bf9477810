/*
 * Shows a token generated for the login authenticator, with a button to confirm and a link to
 * onboarding. newInstance stores the DTO in the arguments, and onViewCreated reads it back.
 * onViewCreated then injects the presenter and analytics, hands the DTO to the presenter and
 * starts it. The presenter then calls back through StokenGenerationView: tracking, wiring the
 * buttons, switching between progress and form, and then showToken or showError. Confirming sends
 * analytics and opens a waiting dialog whose callback finishes the host activity.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stoken.di.DaggerTokenComponent
import br.com.prisavex.selfcare.features.login.authenticator.stoken.di.StokenPresenterFactory
import br.com.prisavex.selfcare.features.login.authenticator.stoken.onboarding.OnBoardingActivity
import br.com.prisavex.selfcare.features.login.component.AuthenticatorButton
import java.io.Serializable
import javax.inject.Inject

class StokenGenerationFragment : Fragment(), StokenGenerationView {

    companion object Factory {
        /**
         * The DTO is stored under the same key that onViewCreated reads. The `as Serializable`
         * cast throws ClassCastException at runtime if AuthenticatorDTO does not implement
         * Serializable.
         */
        fun newInstance(authenticatorDTO: AuthenticatorDTO): StokenGenerationFragment {
            val args = Bundle()
            args.putSerializable("AUTHETICATION_DTO", authenticatorDTO as Serializable)
            val fragment = StokenGenerationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_authenticator_stoken_generation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AuthenticatorButton>(ViewIds.btn_ok)?.text = getString(R.string.ok)

        // On a recreated view the previous presenter's requests are cancelled before injection
        // replaces it. The isInitialized check avoids UninitializedPropertyAccessException on the
        // first pass.
        if (::presenter.isInitialized) presenter.unsubscribe()
        DaggerTokenComponent
            .builder()
            .appComponent(App.getAppComponent(context!!))
            .tokenModule(StokenPresenterFactory(this))
            .build()
            .inject(this)

        // get returns Any?, and setAuthenticator ignores anything that is not an AuthenticatorDTO.
        // In that case start tracks and wires the buttons but never requests a token.
        presenter.setAuthenticator(arguments?.get("AUTHETICATION_DTO"))
        presenter.start()
    }

    override fun trackScreen(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_stoken_generation_page)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    /**
     * The listeners are bound here rather than in onViewCreated so they capture the session id the
     * presenter passes in. The onboarding link sends its event before opening OnBoardingActivity.
     */
    override fun showOnboarding(sessionId: String?) {
        view?.findViewById<AuthenticatorButton>(ViewIds.btn_ok)?.setOnClickListener(OkClickListener(sessionId))

        view?.findViewById<TextView>(ViewIds.tv_onboarding_button)?.setOnClickListener {
            analytics.setHashFromResource(R.string.authenticator_stoken_generation_onboarding)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .send()
            OnBoardingActivity.start(activity)
        }
    }

    @Inject
    lateinit var presenter: StokenGenerationPresenter

    @Inject
    lateinit var analytics: EventTracker

    /**
     * showForm and showProgress always set opposite visibilities on the same two views. The
     * `view?` calls do nothing once the view is gone.
     */
    override fun showForm() {
        view?.findViewById<LinearLayout>(ViewIds.form_container)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
    }

    override fun showProgress() {
        view?.findViewById<LinearLayout>(ViewIds.form_container)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
    }

    /**
     * Cancelling here stops a pending request from delivering its result to a destroyed fragment.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.unsubscribe()
        super.onDestroy()
    }

    override fun showToken(stoken: String, expiration: String, deviceGreen: String) {
        // The device name is formatted into the title resource, which is then parsed as HTML in
        // compact mode.
        view?.findViewById<TextView>(ViewIds.tv_title)?.text = HtmlCompat.fromHtml(getString(R.string.stoken_generate_title, deviceGreen)
            , HtmlCompat.FROM_HTML_MODE_COMPACT)
        view?.findViewById<TextView>(ViewIds.tv_token)?.text = stoken
        view?.findViewById<TextView>(ViewIds.tv_subtitle)?.text = getString(R.string.stoken_generate_bottom, expiration)
    }

    override fun showError(throwable: Throwable) {
        // Retry asks the same presenter for a new token and then dismisses the dialog.
        ErrorScreenDialog.create(context!!, "")
            .setErrorFromThrowable(throwable)
            .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                override fun onRetryClicked(dialog: ErrorScreenDialog) {
                    presenter.generateToken()
                    dialog.dismiss()
                }
            })
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The ok event is always sent. The modal event and the waiting dialog follow only while the
     * fragment still has a context, and the dialog's callback finishes the host activity.
     */
    private inner class OkClickListener(val sessionId: String?) : View.OnClickListener {
        override fun onClick(view: View?) {
            analytics.setHashFromResource(R.string.authenticator_stoken_generation_ok)
                .putStringParam(R.string.session_id_parameter, sessionId)
                .send()
            context?.let {
                analytics.setHashFromResource(R.string.authenticator_stoken_waiting_modal)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()
                AuthenticatorDialogs.showTokenWaitingDialog(it, { activity?.finish() })
            }
        }
    }
}
