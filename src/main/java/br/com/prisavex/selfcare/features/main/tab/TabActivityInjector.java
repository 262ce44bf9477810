/*
 * Static helpers that write dependencies straight into a TabActivity's fields. The generated tab
 * component calls them while injecting the activity.
 */
package br.com.prisavex.selfcare.features.main.tab;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public final class TabActivityInjector {
  public static void injectAnalytics(TabActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectActionsHelper(TabActivity instance, ActionFactory actionsHelper) {
    instance.actionsHelper = actionsHelper;
  }

  /**
   * Despite its name, this sets the presenter field and not a component.
   */
  public static void injectTabComponent(TabActivity instance, TabPresenter presenter) {
    instance.presenter = presenter;
  }
}
