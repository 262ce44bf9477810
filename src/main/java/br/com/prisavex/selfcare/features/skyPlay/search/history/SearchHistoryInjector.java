/*
 * Static helpers that set the fragment's package-visible injected fields directly, one field per
 * method.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SearchHistoryInjector {

    /**
     * Assigns the presenter field. The event tracker is set by injectEventTracker.
     */
    public static void injectAnalytics(SearchHistoryFragment fragment, SearchPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectEventTracker(SearchHistoryFragment fragment, EventTracker eventTracker) {
        fragment.analytics = eventTracker;
    }

}
