/*
 * Holds the remote configuration's "global" section. Gson overwrites these two defaults only when
 * their keys are present.
 */
package br.com.prisavex.selfcare.remoteconfigsky;

import com.google.gson.annotations.SerializedName;

public class GlobalSettings {

    @SerializedName("cacheMinutes")
    private int cacheMinutes = 60;

    @SerializedName("android-min-version")
    private String androidMinVersion = "3.11.0";

}
