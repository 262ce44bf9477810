/*
 * Static setters that assign the presenter, event tracker and remote config to
 * TechnicalAssistancePremiumFragment's package-private fields. Callers outside the class in this
 * package use them to inject those fields. The fragment dereferences all three without null checks
 * from onCreateView onward, so the fields must be set before its view is created.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class PremiumFragmentInjector {
    public static void injectPresenter(TechnicalAssistancePremiumFragment technicalAssistancePremiumFragment, PremiumPresenter premiumPresenter) {
        technicalAssistancePremiumFragment.presenter = premiumPresenter;
    }

    public static void injectAnalytics(TechnicalAssistancePremiumFragment technicalAssistancePremiumFragment, EventTracker eventTracker) {
        technicalAssistancePremiumFragment.analytics = eventTracker;
    }

    public static void injectRemoteConfig(TechnicalAssistancePremiumFragment technicalAssistancePremiumFragment, RemoteConfigRepository remoteConfigRepository) {
        technicalAssistancePremiumFragment.remoteConfig = remoteConfigRepository;
    }
}
