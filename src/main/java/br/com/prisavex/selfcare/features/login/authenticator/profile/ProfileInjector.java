/*
 * Writes a SignaturesFragment's presenter and analytics fields directly. ProfileComponent calls
 * setService and then setAnalytics each time it injects a fragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.profile;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ProfileInjector {

  public static void setService(SignaturesFragment signaturesFragment,
      SignaturesPresenter signaturesPresenter) {
    signaturesFragment.presenter = signaturesPresenter;
  }

  public static void setAnalytics(SignaturesFragment signaturesFragment, EventTracker analytics) {
    signaturesFragment.analytics = analytics;
  }
}
