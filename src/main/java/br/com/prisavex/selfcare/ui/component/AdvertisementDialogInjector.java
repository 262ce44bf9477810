/*
 * Static setters that write an event tracker, an item renderer and a remote-config manager
 * straight into fields of an AdvertisementDialog, so its dependencies are supplied from outside
 * the dialog.
 */
package br.com.prisavex.selfcare.ui.component;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.ItemRenderer;

public final class AdvertisementDialogInjector {

    public static void setAnalytics(AdvertisementDialog instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setItemRenderer(AdvertisementDialog instance, ItemRenderer itemRenderer) {
        // The renderer is stored in the dialog's advertisementManager field.
        instance.advertisementManager = itemRenderer;
    }

    public static void setFirebase(AdvertisementDialog instance, RemoteConfigManager firebase) {
        // Stored in the dialog's featureFlags field.
        instance.featureFlags = firebase;
    }
}
