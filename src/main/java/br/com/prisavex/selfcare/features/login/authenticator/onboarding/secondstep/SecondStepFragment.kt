/*
 * Shows an onboarding step whose two buttons send analytics events tagged with a session id and
 * then confirm or cancel through the hosting activity. onCreateView builds a
 * TertiaryOnBoardingComponentImpl from the app component and a SecondStepModule that wraps this
 * fragment, then injects itself. onViewCreated hands the DTO in its arguments to the presenter and
 * calls showSession, which calls back into setupButtons to wire the listeners.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingActivity
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.di.SecondStepModule
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.di.TertiaryOnBoardingComponentImpl
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import kotlinx.android.synthetic.main.fragment_authenticator_onboarding_second_step.*

class SecondStepFragment : Fragment(), SecondStepView {

    // Both fields are lateinit, so reading either one before the onCreateView injection fills it
    // throws.
    lateinit var presenter: SecondStepPresenter
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before inflation, so the fields are ready by onViewCreated. context!!
        // throws if the fragment is detached.
        TertiaryOnBoardingComponentImpl.builder().appComponent(App.getAppComponent(context!!))
                .module(SecondStepModule(this))
                .build()
                .inject(this)
        return inflater.inflate(R.layout.fragment_authenticator_onboarding_second_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This passes null when there are no arguments or no key. The presenter then keeps no DTO,
        // and the session id becomes null.
        presenter.setLoginData(arguments?.get("LOGIN_DTO"))
        presenter.showSession()
    }

    override fun setupButtons(sessionId: String?) {
        // This sends the start event first. It confirms only if the host is an
        // AuthenticatorOnBoardingActivity; under any other host, the click only sends the event.
        bt_start_step_2.setOnClickListener {
            analytics.setHashFromResource(R.string.authenticator_tda_tutorial_start_button)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()

            (activity as? AuthenticatorOnBoardingActivity)?.confirm()
        }
        bt_at_tv.setOnClickListener(NotOnTvClickListener(sessionId))
    }

    private inner class NotOnTvClickListener(private val sessionId: String?) : View.OnClickListener {
        override fun onClick(v: View) {
            analytics.setHashFromResource(R.string.authenticator_tda_tutorial_not_on_tv)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()

            // The dialog's callback cancels through the host activity. context!! throws if the
            // click arrives after the fragment is detached.
            AuthenticatorDialogs.showTokenDecoderHelpDialog(context!!) {
                (activity as? AuthenticatorOnBoardingActivity)?.cancel()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The DTO goes under the same LOGIN_DTO key that onViewCreated reads. Skipping this
         * factory leaves the session id null.
         */
        fun newInstance(authenticatorDTO: AuthenticatorDTO): SecondStepFragment {
            val arguments = Bundle()
            arguments.putSerializable("LOGIN_DTO", authenticatorDTO)
            val secondStepFragment = SecondStepFragment()
            secondStepFragment.arguments = arguments
            return secondStepFragment
        }
    }

}
