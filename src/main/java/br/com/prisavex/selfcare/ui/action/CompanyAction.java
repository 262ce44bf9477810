/*
 * Sends the user to an external business-offers web page in the system browser. When a result
 * arrives with no label and no category, it records a tag-manager event.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.util.UiUtils;

public class CompanyAction extends BaseAction {
  private String actionValue;
  private Context context;
  private EventTracker analytics;

  public CompanyAction(String actionName, ActionContext actionContext) {
    super(actionName, actionContext);
    actionValue = actionName;
    context = actionContext.getContext();
    analytics = actionContext.getEventTracker();
  }

  @Override
  public void execute() {
    try {
      String newUrl = "http://www.business-offers" +
          ".example?utm_source=app&utm_medium=button&utm_campaign=empresas";
      Intent websiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
      websiteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // NEW_TASK lets the start succeed when the stored context is not an Activity, which Android
      // requires when launching from a non-Activity context.
      websiteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(websiteIntent);
    } catch (ActivityNotFoundException e) {
      // ActivityNotFoundException means no installed app can handle the view intent, for example
      // when there is no browser, so a dialog is shown instead of crashing.
      UiUtils.showBrowserErrorDialog(context);
    }
  }

  @Override
  public void onResult(String label, String labelCategory) {
    // Only the unlabelled case is tracked; a call with a label or a category sends nothing.
    if (label == null && labelCategory == null) {
        analytics.setHashFromResource(R.string.gtm_mysky_empresas).send();
    }
  }
}
