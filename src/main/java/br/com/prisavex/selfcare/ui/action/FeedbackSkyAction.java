/*
 * Opens the provider-rating flow through FeedbackActivity and, when a result arrives with both
 * label and category null, sends the matching tag-manager event.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.FeedbackActivity;

public class FeedbackSkyAction extends BaseAction {
  private String actionValue;
  private Context context;
  private EventTracker analytics;

  public FeedbackSkyAction(String actionName, ActionContext actionContext) {
    super(actionName, actionContext);
    actionValue = actionName;
    context = actionContext.getContext();
    analytics = actionContext.getEventTracker();
  }

  @Override
  public void execute() {
    openRateSky();
  }

  @Override
  public void onResult(String label, String labelCategory) {
    // If either argument is non-null, nothing is tracked.
    if (label == null && labelCategory == null) {
      analytics.setHashFromResource(R.string.gtm_mysky_avalie_sky).send();
    }
  }

  private void openRateSky() {
    // Delegates to a static helper on FeedbackActivity, using the context captured in the
    // constructor.
    FeedbackActivity.openRateSky(context);
  }
}
