/*
 * Sets an SmsTokenFragment's analytics and presenter fields directly. SettingsComponent calls
 * setAnalytics before setPresenter, so the tracker is in place first.
 */
package br.com.prisavex.selfcare.features.login.authenticator.sms;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SettingsInjector {

  public static void setAnalytics(SmsTokenFragment smsTokenFragment,
      EventTracker eventTracker) {
    smsTokenFragment.analytics = eventTracker;
  }

  public static void setPresenter(SmsTokenFragment smsView,
      SmsVerificationPresenterContract smsPresenter) {
    smsView.presenter = smsPresenter;
  }
}
