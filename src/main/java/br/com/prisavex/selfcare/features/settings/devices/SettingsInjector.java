/*
 * Static setters that write a presenter and an analytics tracker into a DeviceManagerFragment's
 * fields. SettingsComponentImpl calls them presenter first.
 */
package br.com.prisavex.selfcare.features.settings.devices;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SettingsInjector {
    public static void setAnalytics(DeviceManagerFragment instance, EventTracker eventTracker) {
        instance.analytics = eventTracker;
    }

    public static void setPresenter(DeviceManagerFragment instance, DeviceManagerPresenter deviceManagerPresenter) {
        instance.presenter = deviceManagerPresenter;
    }
}
