/*
 * Two overloads, picked by argument type, write either an event tracker or a presenter into the
 * matching field of the activity.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class MagicCastActivityInjector {
  public static void inject(MagicCastActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void inject(MagicCastActivity instance, MagicCastPresenter magicCastPresenter) {
    instance.presenter = magicCastPresenter;
  }
}
