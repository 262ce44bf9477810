/*
 * Static setters that write an analytics tracker and a presenter straight into a
 * DeviceEditFragment's fields. SettingsPresenterComponentImpl calls both while injecting, setting
 * analytics first.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.settings.deviceedit.presenter.DeviceEditPresenter;

public final class SettingsAnalyticsInjector {
    public static void setAnalytics(DeviceEditFragment instance, EventTracker eventTracker) {
        instance.analytics = eventTracker;
    }

    public static void setPresenter(DeviceEditFragment instance, DeviceEditPresenter deviceEditPresenter) {
        instance.presenter = deviceEditPresenter;
    }
}
