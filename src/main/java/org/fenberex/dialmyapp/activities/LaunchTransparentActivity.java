package org.fenberex.dialmyapp.activities;

import android.app.Activity;
import android.os.Bundle;

import org.fenberex.dialmyapp.util.XiaomiUtils;

/**
 * The empty screen that XiaomiUtils starts from the background to learn whether the phone lets
 * this app open screens from there: when it opens, it clears the flag that XiaomiUtils set, and
 * closes.
 */
public class LaunchTransparentActivity extends Activity {
    public static final String XIAOMI_LAUNCH_FROM_BG_FLAG = "XIAOMI_LAUNCH_FROM_BG_FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XiaomiUtils.newInstance(this).clearLaunchFromBackgroundFlag(this);
        finish();
    }
}
