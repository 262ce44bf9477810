// Stand-in for Google Analytics' CampaignTrackingReceiver (Play services, not served here): the
// install-referrer receiver; with no analytics service here it records nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
