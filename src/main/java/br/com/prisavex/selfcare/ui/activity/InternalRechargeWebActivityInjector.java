/*
 * Writes an EventTracker into analytics and a SessionStore into interactor of an
 * InternalRechargeWebActivity; each of the two overloads sets one field.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionStore;

public final class InternalRechargeWebActivityInjector {
  public static void inject(InternalRechargeWebActivity target, EventTracker analytics) {
    target.analytics = analytics;
  }

  public static void inject(InternalRechargeWebActivity target, SessionStore interactor) {
    target.interactor = interactor;
  }
}
