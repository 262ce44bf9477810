package br.com.prisavex.core.analytics;

/** Names of the analytics events the app sends. */
public enum AnalyticsEvent {
    PAGE("page_view"),
    INTERACTION("interaction"),
    VIEW_ITEM_LIST("view_item_list"),
    SSL_CERTIFICATE_PINNING("ssl_certificate_pinning"),
    DEVICE_ROOTED_BLOCKED("device_rooted_blocked");

    private final String event;

    AnalyticsEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
