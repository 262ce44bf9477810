/*
 * Holds the title and subtitle of a premium channel block read from JSON by Gson. Both stay null
 * when their keys are missing, and PostPaidPackage refers to this class through its
 * premiumChannels field.
 */
package br.com.prisavex.models.upgrade.v2.benefits.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UpgradePremiumChannels implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

}
