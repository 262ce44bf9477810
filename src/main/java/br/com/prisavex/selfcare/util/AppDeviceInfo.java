/*
 * Static accessors for device and app identity strings: manufacturer and model joined by one
 * space, the Android release, and fixed app-version and platform values.
 */
package br.com.prisavex.selfcare.util;

import android.os.Build;

public class AppDeviceInfo {

    public static String getDeviceModel() {
        String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        return deviceModel;
    }


    public static String getAndroidRelease() {
        String androidRelease = Build.VERSION.RELEASE;
        return androidRelease;
    }

    public static String getAppVersion() {
        return "6.9.0";
    }

    public static String getPlatformName() {
        return "android";
    }

}
