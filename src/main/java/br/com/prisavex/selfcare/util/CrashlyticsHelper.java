package br.com.prisavex.selfcare.util;

import android.content.Context;

import br.com.prisavex.selfcare.model.Subscription;

public class CrashlyticsHelper {

    public static void initCrashlytics(final Context context) {

        final com.crashlytics.android.Crashlytics crashlytics = new com.crashlytics.android.Crashlytics.Builder()
                .core(new com.crashlytics.android.core.CrashlyticsCore.Builder().disabled(false).build())
                .build();
        io.fabric.sdk.android.Fabric.with(context, crashlytics);
    }

    /**
     * Does nothing when subscription is null or getInstance() returns null. Otherwise it
     * attaches id, customer id and type under the keys shown.
     */
    public static void setCrashlyticsSignature(final Subscription subscription) {
        if (com.crashlytics.android.Crashlytics.getInstance() != null && subscription != null) {
            com.crashlytics.android.Crashlytics.setString("signature_id", subscription.getId());
            com.crashlytics.android.Crashlytics.setString("signature_customer_id", subscription.getCustomerId());
            com.crashlytics.android.Crashlytics.setString("signature_type", subscription.getType());
        }
    }
}
