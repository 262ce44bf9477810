/*
 * Opens the user's data area after login. execute passes openMyData as the LoginManager callback.
 * Winback subscriptions see the winback onboarding dialog; other users get MyDataHomeActivity
 * started with the menu name taken from the action value. onResult sends the my-data hash when
 * both of its arguments are null, and otherwise a select-content event under the my-sky category.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.myData.home.MyDataHomeActivity;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;

public class MyDataAction extends BaseAction {

    private Context context;
    private EventTracker analytics;
    private FragmentManager fragmentManager;
    private String menuName;

    public MyDataAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.menuName = actionValue;
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.fragmentManager = actionContext.getFragmentManager();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context, this::openMyData);
    }

    /**
     * Apart from the session's selected signature, both callback arguments are ignored; the
     * activity captured in the constructor starts the screen, and the session must carry a
     * selected signature.
     */
    private void openMyData(Context loginContext, UserSession userSession) {
        if (userSession.getSelectedSignature().isWinback()) {
            OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                    .show(fragmentManager, "onboardingWinbackFragment");
        } else {
            MyDataHomeActivity.start(context, menuName);
        }
    }

    @Override
    public void onResult(String resultType, String contentId) {
        // Null resultType and contentId mean no content was chosen, so only the screen hash goes
        // out; for example, ("banner", "42") would instead call trackSelectContent with the
        // category string resource.
        if(resultType == null && contentId == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_my_data).send();
        } else {
            analytics.trackSelectContent(resultType, contentId,
                    context.getResources().getString(R.string.ga_my_sky_category));
        }
    }
}
