/*
 * Builds a label such as "Android SDK: 30 (11)" from the API level and the release string.
 */
package br.com.prisavex.selfcare.util;

import android.os.Build;

public class SdkInfo {

    public static String getSdkInfo() {
        String version = Build.VERSION.RELEASE; //version
        int intSDK = Build.VERSION.SDK_INT; //api level
        return "Android SDK: " + intSDK + " (" + version + ")";
    }
}
