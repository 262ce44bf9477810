/*
 * Writes an EmailFragment's presenter and analytics fields directly, so those fields must stay
 * visible within this package. AccountComponent calls both setters during injection.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AccountViewInjector {

  public static void setPresenter(EmailFragment emailFragment, EmailPresenter emailPresenter) {
    emailFragment.presenter = emailPresenter;
  }

  public static void setAnalytics(EmailFragment emailFragment, EventTracker eventTracker) {
    emailFragment.analytics = eventTracker;
  }

}
