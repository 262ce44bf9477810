/*
 * Writes injected dependencies straight into the analytics and presenter fields of a
 * ContentPageActivity, so those fields must be reachable from this package.
 */
package br.com.prisavex.selfcare.features.contentPage;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ContentPageMembersInjector {
    public static void setAnalytics(ContentPageActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setPresenter(ContentPageActivity instance, ContentPagePresenter presenter) {
        instance.presenter = presenter;
    }
}
