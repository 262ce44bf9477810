/*
 * Holds one post-paid package offer read from JSON by Gson, with each field bound to the key named
 * in its @SerializedName annotation and exposed only through getters. The nested values form a
 * tree. slots leads to UpgradePackageSlots, then to lists of UpgradePackageSlot, each holding
 * UpgradePackageEquipment entries, while optionals, equipments and premiumChannels hold the
 * package's other child types. Every class in that tree implements Serializable, so the whole
 * package can go through Java serialization as long as the list instances can too.
 */
package br.com.prisavex.models.upgrade.v2.benefits.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class PostPaidPackage implements Serializable {

    /**
     * Boxed Boolean, so a missing or null JSON value leaves this null rather than false, and
     * callers have three states to handle.
     */
    @SerializedName("isExclusiveEquipmentUpgrade")
    private Boolean isExclusiveEquipmentUpgrade;

    @SerializedName("slots")
    private UpgradePackageSlots slots;

    @SerializedName("id")
    private String id;

    @SerializedName("totalEquipments")
    private Integer totalEquipments;

    @SerializedName("hdChannels")
    private Integer hdChannels;

    @SerializedName("totalChannels")
    private Integer totalChannels;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * price and deltaPrice are boxed Doubles and stay null when the JSON omits them, so unboxing
     * them without a check throws NullPointerException.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("deltaPrice")
    private Double deltaPrice;

    @SerializedName("assetNum")
    private String assetNum;

    @SerializedName("type")
    private String type;

    @SerializedName("optionals")
    private List<UpgradePackageOptionalChannel> optionals;

    @SerializedName("equipments")
    private List<UpgradePackageEquipment> equipments;

    @SerializedName("premiumChannels")
    private UpgradePremiumChannels premiumChannels;

    @SerializedName("isFreeTrial")
    private Boolean isFreeTrial;

    public final String getId() {
        return id;
    }

    public final Integer getTotalEquipments() {
        return totalEquipments;
    }

    public final Integer getHdChannels() {
        return hdChannels;
    }

    public final Integer getTotalChannels() {
        return totalChannels;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final Double getPrice() {
        return price;
    }

    public final Double getDeltaPrice() {
        return deltaPrice;
    }

    public final String getAssetNum() {
        return assetNum;
    }

    public final Boolean getIsExclusiveEquipmentUpgrade() {
        return isExclusiveEquipmentUpgrade;
    }

    /**
     * Returns the stored list itself, so a change made through it is seen by every later caller of
     * this getter.
     */
    public final List<UpgradePackageOptionalChannel> getOptionals() {
        return optionals;
    }

    public final List<UpgradePackageEquipment> getEquipments() {
        return equipments;
    }

    public final UpgradePackageSlots getSlots() {
        return slots;
    }

    public final UpgradePremiumChannels getPremiumChannels() {
        return premiumChannels;
    }

    public final Boolean getIsFreeTrial() {
        return isFreeTrial;
    }

}
