/*
 * Starts the negotiator chat for logged-in users. execute passes openNegotiator to the
 * LoginManager. A winback subscription gets the winback onboarding dialog shown on the fragment
 * manager; any other gets ChatWebActivity started with the NEGOTIATOR chat type. onResult always
 * sends the negotiator hash and ignores its arguments.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.util.SupportTypes;

public class NegotiatorAction extends BaseAction {

    private Context context;
    private EventTracker analytics;
    private FragmentManager fragmentManager;

    public NegotiatorAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.fragmentManager = actionContext.getFragmentManager();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context, this::openNegotiator);
    }

    /**
     * Runs after login. The session must have a selected signature, and the activity captured in
     * the constructor, not loginContext, is passed to the chat.
     */
    private void openNegotiator(Context loginContext, UserSession userSession) {
        if (userSession.getSelectedSignature().isWinback()) {
            // The dialog is added under the fixed tag "onboardingWinbackFragment", the same tag
            // the other winback checks use, so the fragment manager can look it up by that tag.
            OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                    .show(fragmentManager, "onboardingWinbackFragment");
        } else {
            ChatWebActivity.startChatWithType(context, SupportTypes.ChatType.NEGOTIATOR);
        }
    }

    @Override
    public void onResult(String resultType, String contentId) {
        analytics.setHashFromResource(R.string.gtm_mysky_negotiator).send();
    }
}
