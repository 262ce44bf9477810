/*
 * Static setters that write an EventTracker and a NewAccountDetailActions presenter straight into
 * a NewAccountDetailActivity's fields. The component calls them during injection, analytics first.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.presenter.NewAccountDetailActions;

public final class NewAccountDetailInjector {
  public static void injectAnalytics(NewAccountDetailActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(NewAccountDetailActivity instance,
      NewAccountDetailActions presenter) {
    instance.presenter = presenter;
  }
}
