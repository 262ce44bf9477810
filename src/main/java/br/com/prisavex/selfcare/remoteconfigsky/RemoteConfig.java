/*
 * Root of the remote configuration JSON. The flags, global and configs keys map to three sections,
 * each created up front so a response missing a section still yields that section's defaults.
 */
package br.com.prisavex.selfcare.remoteconfigsky;

import com.google.gson.annotations.SerializedName;

public class RemoteConfig {

    @SerializedName("flags")
    private FeatureFlags flags = new FeatureFlags();

    @SerializedName("global")
    private GlobalSettings globalSettings = new GlobalSettings();

    @SerializedName("configs")
    private ConfigValues configs = new ConfigValues();

    public RemoteConfig() {
    }

    public FeatureFlags getFlags() {
        return flags;
    }

    public ConfigValues getConfigs() {
        return configs;
    }
}
