/*
 * Holds one upgrade package suggestion as parsed by Gson, with each field filled from the JSON key
 * named in its @SerializedName. No constructor or setters appear, so values come only from
 * deserialization, and any key absent from the JSON leaves its field null. equals, hashCode and
 * toString treat all ten fields as a value, including type and equipments, which have no getters
 * here. The optionals list nests UpgradePackageSuggestionOptional, so list equality depends on
 * that class's equals.
 */
package br.com.prisavex.models.upgrade.v2.suggestions.model;

import br.com.prisavex.models.home.Action;
import br.com.prisavex.models.upgrade.v2.benefits.model.UpgradePackageEquipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradePackageSuggestion implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("description")
    private String description;

    @SerializedName("title")
    private String title;

    @SerializedName("backgroundImage")
    private String backgroundImage;

    /**
     * The prices are boxed Doubles, so a missing price stays null rather than 0.0, and callers
     * must null-check before unboxing.
     */
    @SerializedName("deltaPrice")
    private Double deltaPrice;

    @SerializedName("packagePrice")
    private Double packagePrice;

    /**
     * Kept as a raw string rather than UpgradePackageEligibilityType. It has no getter here and
     * takes part only in equals, hashCode and toString.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("optionals")
    private List<UpgradePackageSuggestionOptional> optionals;

    @SerializedName("equipments")
    private List<UpgradePackageEquipment> equipments;

    @SerializedName("action")
    private Action action;

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final Double getDeltaPrice() {
        return this.deltaPrice;
    }

    public final Double getPackagePrice() {
        return this.packagePrice;
    }

    /**
     * Returns the field's own list, which may be null. Changes a caller makes to it are visible
     * through this object.
     */
    public final List<UpgradePackageSuggestionOptional> getOptionals() {
        return this.optionals;
    }

    public final Action getAction() {
        return this.action;
    }

    /**
     * Compares the fields in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals on the left value; the first mismatch returns false.
     * Doubles compare through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ. Lists
     * compare element by element.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradePackageSuggestion)) {
            return false;
        }
        UpgradePackageSuggestion upgradePackageSuggestion = (UpgradePackageSuggestion) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) upgradePackageSuggestion.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) upgradePackageSuggestion.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) upgradePackageSuggestion.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.backgroundImage, (Object) upgradePackageSuggestion.backgroundImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deltaPrice, upgradePackageSuggestion.deltaPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packagePrice, upgradePackageSuggestion.packagePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.type, (Object) upgradePackageSuggestion.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionals, upgradePackageSuggestion.optionals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipments, upgradePackageSuggestion.equipments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, upgradePackageSuggestion.action)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals: each step adds the field's hash (0 for null),
     * then multiplies by 31, and int overflow wraps. With every field null the result is 0. With
     * only action set it is action.hashCode(), because action is added last without a multiply.
     */
    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.backgroundImage;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d = this.deltaPrice;
        int hashCode5 = (hashCode4 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.packagePrice;
        int hashCode6 = (hashCode5 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str5 = this.type;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List<UpgradePackageSuggestionOptional> list = this.optionals;
        int hashCode8 = (hashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        List<UpgradePackageEquipment> list2 = this.equipments;
        int hashCode9 = (hashCode8 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Action action = this.action;
        if (action != null) {
            i2 = action.hashCode();
        }
        return hashCode9 + i2;
    }

    /**
     * Prints every field, showing null for absent ones and rendering nested lists through their
     * own toString.
     */
    public String toString() {
        return "UpgradePackageSuggestion(id=" + this.id + ", description=" + this.description + ", title=" + this.title + ", backgroundImage=" + this.backgroundImage + ", deltaPrice=" + this.deltaPrice + ", packagePrice=" + this.packagePrice + ", type=" + this.type + ", optionals=" + this.optionals + ", equipments=" + this.equipments + ", action=" + this.action + ")";
    }
}
