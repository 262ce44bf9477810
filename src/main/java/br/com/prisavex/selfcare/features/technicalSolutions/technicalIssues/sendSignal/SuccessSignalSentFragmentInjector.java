/*
 * Static setters that write the session store, event tracker and remote config manager into a
 * SuccessSignalSentFragment's package-visible @Inject fields; SuccessSignalSentComponentImpl calls
 * all three when injecting.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionStore;

public final class SuccessSignalSentFragmentInjector {
    public static void injectInteractor(SuccessSignalSentFragment instance, SessionStore interactor) {
        instance.interactor = interactor;
    }

    public static void injectAnalytics(SuccessSignalSentFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectFirebase(SuccessSignalSentFragment instance, RemoteConfigManager firebase) {
        instance.firebase = firebase;
    }
}
