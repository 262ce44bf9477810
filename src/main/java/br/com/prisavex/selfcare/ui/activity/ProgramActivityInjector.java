/*
 * Fills the three package-visible collaborator fields of a ProgramActivity by direct assignment;
 * the methods are independent, so any order works, but each field stays unset until its method has
 * been called.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.presentation.PlaybackView;

public final class ProgramActivityInjector {
    public static void injectDependency(ProgramActivity instance, PlaybackView mPresenter) {
            instance.presenter = mPresenter;
        }

    public static void injectAnalytics(ProgramActivity instance, EventTracker analytics) {
            instance.analytics = analytics;
        }

    public static void injectUserPreferences(ProgramActivity instance, AppPreferences userPreferences) {
            instance.userPreferences = userPreferences;
        }
}
