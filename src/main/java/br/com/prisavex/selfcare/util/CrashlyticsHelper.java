package br.com.prisavex.selfcare.util;

import android.content.Context;

import br.com.prisavex.selfcare.model.Subscription;

public class CrashlyticsHelper {

    public static void initCrashlytics(final Context context) {

        final com.crashlytics.android.a_2 crashlytics = new com.crashlytics.android.a_2.a_3()
                .a(new com.crashlytics.android.c.l.a_2().a(false).a())
                .a();
        io.a.dagger.internal.InstanceFactory.create(context, crashlytics);
    }

    /**
     * Does nothing when subscription is null or the static e() check returns null. Otherwise it
     * attaches id, customer id and type under the keys shown.
     */
    public static void setCrashlyticsSignature(final Subscription subscription) {
        if (com.crashlytics.android.a_2.e() != null && subscription != null) {
            com.crashlytics.android.a_2.a("signature_id", subscription.getId());
            com.crashlytics.android.a_2.a("signature_customer_id", subscription.getCustomerId());
            com.crashlytics.android.a_2.a("signature_type", subscription.getType());
        }
    }
}
