/*
 * Writes a ChatPresenter and an EventTracker straight into a ChatWebActivity's fields.
 * DaggerChatWebComponent calls both setters, presenter first.
 */
package br.com.prisavex.selfcare.features.chat;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ChatWebActivityInjector {
    public static void injectPresenter(ChatWebActivity instance, ChatPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ChatWebActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
