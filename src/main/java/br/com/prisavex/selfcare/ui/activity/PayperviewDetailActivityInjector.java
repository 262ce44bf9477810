/*
 * Three overloads assign a PayperviewDetailActivity's dependencies by argument type: the
 * presenter, the SessionSettings interactor and an EventTracker. The tracker goes into the field
 * gtmTracker, although the parameter is named analytics.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PayperviewDetailPresenter;

public final class PayperviewDetailActivityInjector {
  public static void inject(PayperviewDetailActivity target, PayperviewDetailPresenter presenter) {
    target.presenter = presenter;
  }

  public static void inject(PayperviewDetailActivity target, EventTracker analytics) {
    target.gtmTracker = analytics;
  }

  public static void inject(PayperviewDetailActivity target, SessionSettings interactor) {
    target.interactor = interactor;
  }
}
