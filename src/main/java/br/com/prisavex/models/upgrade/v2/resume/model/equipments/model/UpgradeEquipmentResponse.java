/*
 * Holds a Gson-deserialized equipment response: suggested slots, a suggest-is-capex flag, a final
 * price and slot options, each read from the JSON key given in its SerializedName.
 */
package br.com.prisavex.models.upgrade.v2.resume.model.equipments.model;

import br.com.prisavex.models.upgrade.v2.benefits.model.UpgradePackageSlot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class UpgradeEquipmentResponse implements Serializable {
    @SerializedName("suggest")
    private List<UpgradePackageSlot> suggest = null;
    /**
     * Each field starts as null and stays null when its key is absent from the JSON, because the
     * implicit no-argument constructor runs the initializers.
     */
    @SerializedName("suggestIsCapex")
    private Boolean suggestIsCapex = null;
    @SerializedName("finalPrice")
    private Double finalPrice = null;

    @SerializedName("options")
    private List<UpgradePackageSlot> options = null;

    public final List<UpgradePackageSlot> getSuggest() {
        return this.suggest;
    }

    public final Boolean getSuggestIsCapex() {
        return this.suggestIsCapex;
    }

    /**
     * finalPrice is the only field with a setter, so it can be overwritten after deserialization.
     */
    public final void setFinalPrice(Double d) {
        this.finalPrice = d;
    }

    public final Double getFinalPrice() {
        return this.finalPrice;
    }
}
