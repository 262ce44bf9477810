package br.com.prisavex.selfcare.ui.component;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.NotificationView;

/**
 * Sets RatingDialog's injected fields from outside the dialog.
 */
public final class RatingDialogMembersInjector {

    private RatingDialogMembersInjector() {
    }

    public static void injectAnalytics(RatingDialog instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectDependency(RatingDialog instance, NotificationView ratingRepository) {
        instance.ratingRepository = ratingRepository;
    }
}
