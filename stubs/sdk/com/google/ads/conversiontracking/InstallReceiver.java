// Stand-in for the Google Ads conversion-tracking InstallReceiver (not served here): the
// install-referrer receiver; with no ads service here it records nothing.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
