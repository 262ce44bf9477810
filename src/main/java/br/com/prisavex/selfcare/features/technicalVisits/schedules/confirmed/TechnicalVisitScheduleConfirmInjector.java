/*
 * Assigns the confirm fragment's package-private presenter, analytics and remote config fields, so
 * the injection component can fill them without setters on the fragment.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class TechnicalVisitScheduleConfirmInjector {

    /**
     * Plain assignment with no null check; a null passed here surfaces only when the fragment
     * later uses the field.
     */
    public static void setAnalytics(TechnicalVisitScheduleConfirmFragment fragment, EventTracker eventTracker) {
        fragment.analytics = eventTracker;
    }

    public static void setPresenter(TechnicalVisitScheduleConfirmFragment fragment, TechnicalVisitScheduleConfirmPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setRemoteConfig(TechnicalVisitScheduleConfirmFragment fragment, RemoteConfigRepository remoteConfigRepository) {
        fragment.remoteConfig = remoteConfigRepository;
    }
}
