/*
 * After a login check, opens the technical visits screen, or shows the winback onboarding dialog
 * when the selected signature is active. The status string picks the starting tab. When the
 * context supplies a router, it receives a fragment instead of an activity being started.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsActivity;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsFragment;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;

public class ActionTechnicalVisits extends BaseAction {

	private Context context;
	private String status;
	private FragmentManager fragmentManager;
	private com.d.a.FragmentController router;
	private EventTracker analytics;

	public ActionTechnicalVisits(String status, ActionContext context) {
		super(status, context);
		this.status = status;
		this.context = context.getActivity();
		this.analytics = context.getAnalytics();
		this.router = context.getRouter();
		this.fragmentManager = context.getFragmentManager();
	}

	@Override
	public void execute() {
		LoginManager.getInstance().login(context, this::onAccountLoaded);
	}

	private void onAccountLoaded(Context context, UserSession customer) {
		if (customer.getSelectedSignature().isActive()) {
			showWinbackOnboarding();
		} else {
			if (router == null) {
				// Status exactly equal to Completed (case-sensitive) selects tab 1; any other
				// value, null included, selects tab 0.
				TechnicalVisitsActivity.start(ActionTechnicalVisits.this.context, "Completed".equals(ActionTechnicalVisits.this.status) ? 1 : 0);
			} else {
				router.a(TechnicalVisitsFragment.newInstanceAtTab("Completed".equals(ActionTechnicalVisits.this.status) ? 1 : 0));
			}
		}
	}

	private void showWinbackOnboarding() {
		OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
				.show(fragmentManager, "onboardingWinbackFragment");
	}

	@Override
	public void onResult(String message, String type) {
		// Only a call with both arguments null sends the technical visits analytics event; any
		// non-null argument sends nothing.
		if (message == null && type == null) {
			analytics.setHashFromResource(R.string.gtm_mysky_technical_visits).send();
		}
	}
}
