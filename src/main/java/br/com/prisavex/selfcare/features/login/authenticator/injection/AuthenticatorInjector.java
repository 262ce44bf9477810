/*
 * Writes a presenter and an EventTracker straight into an ErrorFragment's fields for the
 * authenticator component; values are stored as given.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AuthenticatorInjector {
  public static void setPresenter(ErrorFragment authenticatorFragment, ErrorPresenter presenter) {
    authenticatorFragment.presenter = presenter;
  }

  public static void setAnalytics(ErrorFragment authenticatorFragment, EventTracker analytics) {
    authenticatorFragment.analytics = analytics;
  }
}
