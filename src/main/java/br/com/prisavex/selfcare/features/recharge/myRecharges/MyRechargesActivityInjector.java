/*
 * Static helpers that write a presenter and an event tracker straight into a MyRechargesActivity's
 * fields. They do no checks of their own; the component checks values before passing them.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class MyRechargesActivityInjector {

    public static void injectPresenter(MyRechargesActivity instance, MyRechargesPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(MyRechargesActivity instance,
            EventTracker analytics) {
        instance.analytics = analytics;
    }
}
