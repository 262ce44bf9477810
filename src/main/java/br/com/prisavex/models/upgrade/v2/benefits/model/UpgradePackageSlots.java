/*
 * Groups a package's slot data read from JSON by Gson: four counts, two lists of
 * UpgradePackageSlot under "suggest" and "options", a flag for the suggested set and a final
 * price. Only the two lists, the flag and the price have getters.
 */
package br.com.prisavex.models.upgrade.v2.benefits.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class UpgradePackageSlots implements Serializable {

    @SerializedName("totalComposition")
    private Integer totalComposition;

    @SerializedName("totalCompositionPending")
    private Integer totalCompositionPending;

    @SerializedName("totalOptions")
    private Integer totalOptions;

    @SerializedName("totalAditional")
    private Integer totalAditional;

    @SerializedName("suggest")
    private List<UpgradePackageSlot> suggest;

    @SerializedName("options")
    private List<UpgradePackageSlot> options;

    @SerializedName("suggestIsCapex")
    private Boolean suggestIsCapex;

    /**
     * Boxed Double, so it is null when the JSON omits the key, and unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("finalPrice")
    private Double finalPrice;

    public final List<UpgradePackageSlot> getSuggest() {
        return suggest;
    }

    public final List<UpgradePackageSlot> getOptions() {
        return options;
    }

    public final Boolean getSuggestIsCapex() {
        return suggestIsCapex;
    }

    public final Double getFinalPrice() {
        return finalPrice;
    }

}
