/*
 * Assigns an IdPosQuestionFragment's presenter and analytics fields by direct field access.
 * SessionComponent calls setRouter before setAnalytics whenever it injects the fragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SessionInjector {

  public static void setRouter(IdPosQuestionFragment idPosQuestionFragment, IdPosPresenter idPosPresenter) {
    idPosQuestionFragment.presenter = idPosPresenter;
  }

  public static void setAnalytics(IdPosQuestionFragment idPosQuestionFragment, EventTracker eventTracker) {
    idPosQuestionFragment.analytics = eventTracker;
  }

}
