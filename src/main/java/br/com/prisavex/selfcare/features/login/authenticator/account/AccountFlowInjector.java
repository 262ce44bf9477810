/*
 * Assigns a PhoneFragment's presenter and analytics fields directly. AccountFlowComponent calls
 * both setters, the handler first, whenever it injects the fragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AccountFlowInjector {

  public static void setHandler(PhoneFragment phoneFragment, PhonePresenter phonePresenter) {
    phoneFragment.presenter = phonePresenter;
  }

  public static void setAnalytics(PhoneFragment phoneFragment, EventTracker analytics) {
    phoneFragment.analytics = analytics;
  }

}
