/*
 * Assigns the presenter, remote-config repository and event tracker straight into the fragment's
 * fields, one static setter each, so those fragment fields must be reachable from this package.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class ScheduleFragmentSetters {
  public static void injectPresenter(TechnicalVisitScheduleFragment injectable, ScheduleContract injected) {
    injectable.presenter =  injected;
  }

  public static void injectRemoteConfig(TechnicalVisitScheduleFragment injectable, RemoteConfigRepository injected) {
    injectable.remoteConfig =  injected;
  }

  public static void injectAnalytics(TechnicalVisitScheduleFragment injectable, EventTracker injected) {
    injectable.analytics =  injected;
  }
}
