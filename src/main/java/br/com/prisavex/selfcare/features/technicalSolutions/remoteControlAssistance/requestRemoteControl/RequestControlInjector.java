/*
 * Lets a caller supply a RequestControlActivity's presenter and analytics tracker from outside the
 * activity by writing each directly into the matching field.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b.RequestRemoteControlView;

public final class RequestControlInjector {
    /**
     * Each method only assigns the field, so the activity gets whatever instance is passed, null
     * included.
     */
    public static void injectPresenter(RequestControlActivity activity,
                                       RequestRemoteControlView presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(RequestControlActivity activity,
                                       EventTracker analytics) {
        activity.analytics = analytics;
    }
}
