/*
 * Holds one equipment slot read from JSON by Gson: its id, a title, the list of equipment models
 * it can take, a main flag and an equipment asset number.
 */
package br.com.prisavex.models.upgrade.v2.benefits.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class UpgradePackageSlot implements Serializable {

    @SerializedName("id")
    private String id;

    private String title;

    @SerializedName("model")
    private List<UpgradePackageEquipment> model;

    @SerializedName("main")
    private Boolean main;

    @SerializedName("equipmentAssetNum")
    private String equipmentAssetNum;

    public final String getId() {
        return id;
    }

    public final List<UpgradePackageEquipment> getModel() {
        return model;
    }

    public final Boolean getMain() {
        return main;
    }

    public final String getEquipmentAssetNum() {
        return equipmentAssetNum;
    }

    public final String getTitle() {
        return title;
    }

}
