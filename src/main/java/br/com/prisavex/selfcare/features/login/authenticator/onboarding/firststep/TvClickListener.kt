/*
 * Handles the button on the first tutorial page. It sends an analytics event tagged with the
 * session id, then shows the token decoder help dialog. The callback it passes to that dialog
 * cancels the onboarding activity.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep

import android.view.View
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs

class TvClickListener(
    private val fragment: FirstStepFragment,
    private val sessionId: String?) : View.OnClickListener {

    override fun onClick(view: View) {
        // Sends the event before the dialog is shown, so the click is recorded even if the dialog
        // later fails.
        fragment.analytics
            .setHashFromResource(R.string.authenticator_tda_tutorial_not_on_tv)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
        // Requires the fragment to still be attached when the click arrives.
        val context = fragment.context!!
        // When the dialog helper invokes the callback, the host activity is cancelled. A host of
        // any other type makes the safe cast null, and nothing happens.
        AuthenticatorDialogs.showTokenDecoderHelpDialog(context) {
            (fragment.activity as? AuthenticatorOnBoardingActivity)?.cancel()
        }
    }

}
