/*
 * Static setters that fill five fields of a QuizResultFragment. DaggerQuizComponent calls each of
 * them once during injection.
 */
package br.com.prisavex.selfcare.features.quiz.result;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public final class QuizInjectors {
    public static void injectPresenter(QuizResultFragment instance, QuizResultPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(QuizResultFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectActionsHelper(QuizResultFragment instance, ActionFactory actionsHelper) {
        instance.actionsHelper = actionsHelper;
    }

    /**
     * The RemoteConfigManager argument goes into the field named remoteConfig, not
     * remoteConfigSky.
     */
    public static void injectFirebase(QuizResultFragment instance, RemoteConfigManager firebase) {
        instance.remoteConfig = firebase;
    }

    /**
     * The RemoteConfigRepository is stored in remoteConfigSky. The presenter is also built from a
     * getRemoteConfig() result.
     */
    public static void injectRemoteConfig(QuizResultFragment instance, RemoteConfigRepository remoteConfig) {
        instance.remoteConfigSky = remoteConfig;
    }
}
