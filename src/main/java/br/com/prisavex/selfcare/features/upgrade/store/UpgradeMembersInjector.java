/*
 * Writes a presenter, an event tracker and an action factory straight into a StoreFragment's
 * fields, replacing earlier values with no null check. UpgradeComponentImpl calls all three
 * setters, presenter first, each time setCallback runs.
 */
package br.com.prisavex.selfcare.features.upgrade.store;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.presenter2.UpgradePresenter;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public final class UpgradeMembersInjector {
  public static void setPresenter(StoreFragment instance, UpgradePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(StoreFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setActionsHelper(StoreFragment instance, ActionFactory actionsHelper) {
    instance.actionsHelper = actionsHelper;
  }
}
