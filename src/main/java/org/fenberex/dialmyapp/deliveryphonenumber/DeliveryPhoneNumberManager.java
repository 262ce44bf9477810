package org.fenberex.dialmyapp.deliveryphonenumber;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.app.ValueReportingSubsystem;

/**
 * Asks to report once a day, but wantToSend returns null and doSend returns false, so nothing is
 * produced or sent.
 */
public class DeliveryPhoneNumberManager extends ValueReportingSubsystem {
    /**
     * 1 day = 86,400,000 ms. sevenDaysMillis is 604,800,000 ms.
     */
    public static final Long oneDayMillis = TimeUnit.DAYS.toMillis(1);

    public static final Long sevenDaysMillis = TimeUnit.DAYS.toMillis(7);

    public DeliveryPhoneNumberManager(Context context) {
        super(context, "DeliveryPhoneNumberManager", "delivery phone");
    }

    @Override
    public Long getReportPeriod() {
        return oneDayMillis;
    }

    @Override
    public Object wantToSend() {
        return null;
    }

    @Override
    public boolean doSend(Object entity) throws Exception {
        return false;
    }
}
