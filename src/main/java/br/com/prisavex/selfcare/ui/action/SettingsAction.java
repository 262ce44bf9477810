/*
 * Opens settings either as a fragment inside the current activity or as a separate
 * SettingsActivity, depending on whether the stored context is an AppCompatActivity.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.settings.SettingsActivity;
import br.com.prisavex.selfcare.features.settings.SettingsFragment;
import br.com.prisavex.selfcare.ui.ActionContext;

public class SettingsAction extends BaseAction {
  private String actionValue;
  private Context context;
  private EventTracker analytics;
  private com.d.a.FragmentController fragmentController;

  public SettingsAction(String actionName, ActionContext actionContext) {
    super(actionName, actionContext);
    actionValue = actionName;
    context = actionContext.getContext();
    analytics = actionContext.getEventTracker();
    fragmentController = actionContext.getFragmentController();
  }

  @Override
  public void execute() {
    openSettings();
  }

  private void openSettings() {
    // For example, an activity context with no fragment controller does nothing, while a service
    // or application context starts SettingsActivity.
    if (context instanceof AppCompatActivity) {
      if (fragmentController != null) {
        fragmentController.a(SettingsFragment.newInstance());
      }
    } else {
      Intent settings = new Intent(context, SettingsActivity.class);
      // NEW_TASK is needed because this branch runs for contexts that are not AppCompatActivity
      // and may not be activities at all.
      settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(settings);
    }
  }

  @Override
  public void onResult(String label, String labelCategory) {
    // Every result uses the fixed "configuracoes" category, with no separate case for a null label
    // and category.
    analytics.trackSelectContent(label, labelCategory, "configuracoes");
  }

}
