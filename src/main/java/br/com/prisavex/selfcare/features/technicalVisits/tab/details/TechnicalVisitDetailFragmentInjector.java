/*
 * Assigns the fragment's three package-private dependency fields one at a time; each setter only
 * stores the reference, without checking for null or for an earlier assignment.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;

public final class TechnicalVisitDetailFragmentInjector {
  public static void setPresenter(TechnicalVisitDetailFragment target,
      TechnicalVisitDetailPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setFlagStore(TechnicalVisitDetailFragment target, AppPreferences flagStore) {
    target.flagStore = flagStore;
  }

  public static void setAnalytics(TechnicalVisitDetailFragment target, EventTracker analytics) {
    target.analytics = analytics;
  }
}
