/*
 * Sends a chat request through login. Once a session arrives, the selected signature decides
 * between the winback onboarding dialog and the chatbot web chat. A result with no number and no
 * signature code sends a tracking event.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.util.SupportTypes;

public class ChatAction extends BaseAction {

    private Context context;
    private EventTracker analytics;
    private FragmentManager fragmentManager;

    public ChatAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.fragmentManager = actionContext.getFragmentManager();
    }

    @Override
    public void execute() {
        // The lambda parameter context shadows the field, which is why the chat launch names
        // this.context explicitly.
        LoginManager.getInstance().login(context, (context, userSession) -> {
            // When the selected signature reports active, the winback dialog is shown through the
            // fragment manager from the action context and the chat is not opened. Otherwise the
            // chatbot chat starts with the chatbot service code.
            if (userSession.getSelectedSignature().isActive()) {
                OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                        .show(fragmentManager, "onboardingWinbackFragment");
            } else {
                ChatWebActivity.startChatWithTypeAndFlow(this.context, SupportTypes.ChatType.CHATBOT, SupportTypes.ServiceCode.CHATBOT);
            }
        });
    }

    @Override
    public void onResult(String number, String signatureCode) {
        // Both arguments must be null for the event to be sent.
        if (number == null && signatureCode == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_atendimento).send();
        }
    }
}
