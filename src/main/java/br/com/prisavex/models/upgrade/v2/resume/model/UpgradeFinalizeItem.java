/*
 * Builds one immutable item that describes the upgrade being finalized: the current asset, the
 * chosen package, the selected slots, the schedule, the optional, the offer, the digital product
 * and the category. The constructor sets all eleven fields once, and there are no setters or
 * getters. Outside code can read the values only by reflection, such as Gson serialization under
 * the @SerializedName keys, or through equals, hashCode and toString. equals and hashCode walk the
 * same eleven fields in declaration order, which keeps equal items hashing alike. Adding or
 * removing a field therefore means changing the constructor, both methods and toString together.
 */
package br.com.prisavex.models.upgrade.v2.resume.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import br.com.prisavex.models.upgrade.v2.resume.model.equipments.model.SelectedSlot;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeFinalizeItem implements Serializable {

    @SerializedName("currentAssetId")
    private final String currentAssetId;

    @SerializedName("packageName")
    private final String packageName;

    @SerializedName("slotList")
    private final List<SelectedSlot> slotList;

    @SerializedName("scheduleTime")
    private final String scheduleTime;

    @SerializedName("schedulePeriod")
    private final String schedulePeriod;

    @SerializedName("optionalGroupId")
    private final String optionalGroupId;

    @SerializedName("optionalId")
    private final String optionalId;

    @SerializedName("offerId")
    private final String offerId;

    @SerializedName("digitalProductGroupId")
    private final String digitalProductGroupId;

    @SerializedName("digitalProductId")
    private final String digitalProductId;

    @SerializedName("category")
    private final String category;

    /**
     * Takes every field in declaration order. Nothing here checks for null, so any argument may be
     * null, and equals, hashCode and toString each handle a null field.
     */
    public UpgradeFinalizeItem(
            final String currentAssetId,
            final String packageName,
            final List<SelectedSlot> slotList,
            final String scheduleTime,
            final String schedulePeriod,
            final String optionalGroupId,
            final String optionalId,
            final String offerId,
            final String digitalProductGroupId,
            final String digitalProductId,
            final String category
    ) {
        this.currentAssetId = currentAssetId;
        this.packageName = packageName;
        // The caller's list is stored as passed, not copied, so changing that list after
        // construction changes what equals, hashCode and toString report.
        this.slotList = slotList;
        this.scheduleTime = scheduleTime;
        this.schedulePeriod = schedulePeriod;
        this.optionalGroupId = optionalGroupId;
        this.optionalId = optionalId;
        this.offerId = offerId;
        this.digitalProductGroupId = digitalProductGroupId;
        this.digitalProductId = digitalProductId;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false, and because the class is
        // final no subclass can make equality asymmetric.
        if (!(other instanceof UpgradeFinalizeItem)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null field matches only a null field.
        UpgradeFinalizeItem item = (UpgradeFinalizeItem) other;

        // Fields are compared one at a time through Intrinsics.RequestMethod, in declaration
        // order. The first false result ends the comparison.
        if (!Intrinsics.areEqual(
                this.currentAssetId,
                item.currentAssetId
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.packageName,
                item.packageName
        )) {
            return false;
        }

        // List.equals checks size and then each SelectedSlot in order, so the same slots in a
        // different order make two items unequal.
        if (!Intrinsics.areEqual(
                this.slotList,
                item.slotList
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.scheduleTime,
                item.scheduleTime
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.schedulePeriod,
                item.schedulePeriod
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.optionalGroupId,
                item.optionalGroupId
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.optionalId,
                item.optionalId
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.offerId,
                item.offerId
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.digitalProductGroupId,
                item.digitalProductGroupId
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.digitalProductId,
                item.digitalProductId
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.category,
                item.category
        )) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and each step multiplies by 31 before adding the next field's hash,
        // so field order affects the result. Example: with only category set to "x" and every
        // other field null, all earlier steps stay 0 and the result is "x".hashCode(), which is
        // 120.
        int result = currentAssetId == null ? 0 : currentAssetId.hashCode();
        // The int arithmetic may overflow and wrap around, but equal field values still give the
        // same result.
        result = 31 * result + (packageName == null ? 0 : packageName.hashCode());
        result = 31 * result + (slotList == null ? 0 : slotList.hashCode());
        result = 31 * result + (scheduleTime == null ? 0 : scheduleTime.hashCode());
        result = 31 * result + (schedulePeriod == null ? 0 : schedulePeriod.hashCode());
        result = 31 * result + (optionalGroupId == null ? 0 : optionalGroupId.hashCode());
        result = 31 * result + (optionalId == null ? 0 : optionalId.hashCode());
        result = 31 * result + (offerId == null ? 0 : offerId.hashCode());
        result = 31 * result + (digitalProductGroupId == null ? 0 : digitalProductGroupId.hashCode());
        result = 31 * result + (digitalProductId == null ? 0 : digitalProductId.hashCode());
        result = 31 * result + (category == null ? 0 : category.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text "null", and slotList prints through
        // List.toString, which calls toString on each SelectedSlot.
        return "UpgradeFinalizeItem(" +
                "currentAssetId=" + currentAssetId +
                ", " +
                "packageName=" + packageName +
                ", " +
                "slotList=" + slotList +
                ", " +
                "scheduleTime=" + scheduleTime +
                ", " +
                "schedulePeriod=" + schedulePeriod +
                ", " +
                "optionalGroupId=" + optionalGroupId +
                ", " +
                "optionalId=" + optionalId +
                ", " +
                "offerId=" + offerId +
                ", " +
                "digitalProductGroupId=" + digitalProductGroupId +
                ", " +
                "digitalProductId=" + digitalProductId +
                ", " +
                "category=" + category +
                ")";
    }

}
