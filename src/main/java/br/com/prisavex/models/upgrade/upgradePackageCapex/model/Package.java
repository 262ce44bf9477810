/*
 * Holds one package offer as read from JSON, mapping each capitalized JSON key to a final field
 * through Gson's SerializedName annotation. Values enter only through the constructors. The full
 * constructor checks twelve reference arguments for null and stores all 31 values. The mask
 * constructor swaps selected arguments for empty strings, empty lists, zero or false before
 * delegating to it, and the no-arg constructor defaults everything. Seven getters expose a subset
 * of the fields, while equals, hashCode and toString each cover all 31 fields, so all three must
 * change together whenever a field is added or removed.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import br.com.prisavex.models.app.model.UpgradeCheckoutOptional;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Package implements Serializable {

    /**
     * Keys in the payload are capitalized, so this annotation, not the field name, decides the
     * mapping. Renaming a field leaves the format unchanged, but editing the string changes which
     * key is read and written.
     */
    @SerializedName("AnticipatedCatalogId")
    private final String anticipatedCatalogId;

    @SerializedName("PosticipatedCatalogId")
    private final String posticipatedCatalogId;

    @SerializedName("Title")
    private final String title;

    @SerializedName("Price")
    private final double price;

    /**
     * Channels, equipments and optionals may be null when built through the full constructor,
     * since it does not check them, and hashCode guards each against null.
     */
    @SerializedName("Channels")
    private final ArrayList<Channel> channels;

    @SerializedName("TotalChannelsPayTv")
    private final int totalChannelsPayTv;

    @SerializedName("Equipments")
    private final ArrayList<Equipment> equipments;

    @SerializedName("TotalEquipments")
    private final int totalEquipments;

    @SerializedName("TotalChannelsHd")
    private final int totalChannelsHd;

    @SerializedName("CoverImage")
    private final String coverImage;

    /**
     * The key string must match the payload exactly, spelling included, or the flag keeps its
     * default of false.
     */
    @SerializedName("HightLightTelecine")
    private final boolean hightLightTelecine;

    @SerializedName("HightLightHBO")
    private final boolean hightLightHBO;

    @SerializedName("HightLightPremiereFC")
    private final boolean hightLightPremiereFC;

    /**
     * Unlike channels, equipments and optionals, highlightItems and advantages are checked
     * non-null by the full constructor, and hashCode calls their hashCode without a null guard.
     */
    @SerializedName("HighlightItems")
    private final ArrayList<PackageHighlightItem> highlightItems;

    @SerializedName("Advantages")
    private final ArrayList<Advantage> advantages;

    @SerializedName("Optionals")
    private final ArrayList<UpgradeCheckoutOptional> optionals;

    @SerializedName("AssetNum")
    private final String assetNum;

    @SerializedName("Status")
    private final String status;

    @SerializedName("StartDateTime")
    private final String startDateTime;

    /**
     * Not checked by the full constructor, so it may be null; equals and hashCode both handle that
     * case.
     */
    @SerializedName("EndDateTime")
    private final String endDateTime;

    @SerializedName("ActivationDate")
    private final String activationDate;

    @SerializedName("Category")
    private final String category;

    @SerializedName("SubCategory")
    private final String subCategory;

    @SerializedName("TradingStatus")
    private final String tradingStatus;

    @SerializedName("Duration")
    private final String duration;

    @SerializedName("FinalPrice")
    private final double finalPrice;

    @SerializedName("DeltaPrice")
    private final double deltaPrice;

    @SerializedName("AssetId")
    private final String assetId;

    @SerializedName("CatalogName")
    private final String catalogName;

    @SerializedName("DeltaChannels")
    private final int deltaChannels;

    @SerializedName("DeltaChannelHd")
    private final int deltaChannelHd;

    /**
     * Stores every argument as given. The list arguments are kept by reference, so a caller that
     * later mutates one of those lists also changes this object's state and its hashCode.
     */
    public Package(String anticipatedCatalogId, String posticipatedCatalogId, String title, double price,
                   ArrayList<Channel> channels, int totalChannelsPayTv, ArrayList<Equipment> equipments, int totalEquipments,
                   int totalChannelsHd, String coverImage, boolean hightLightTelecine, boolean hightLightHBO,
                   boolean hightLightPremiereFC, ArrayList<PackageHighlightItem> highlightItems, ArrayList<Advantage> advantages,
                   ArrayList<UpgradeCheckoutOptional> optionals, String assetNum, String status, String startDateTime,
                   String endDateTime, String activationDate, String category, String subCategory, String tradingStatus,
                   String duration, double finalPrice, double deltaPrice, String assetId, String catalogName, int deltaChannels,
                   int deltaChannelHd) {
        // These twelve checks throw before any field is assigned if a non-nullable argument is
        // null. The other eight reference parameters are allowed to be null: both catalog ids,
        // channels, equipments, coverImage, optionals, endDateTime and duration.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(highlightItems, "");
        Intrinsics.checkNotNullParameter(advantages, "");
        Intrinsics.checkNotNullParameter(assetNum, "");
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(startDateTime, "");
        Intrinsics.checkNotNullParameter(activationDate, "");
        Intrinsics.checkNotNullParameter(category, "");
        Intrinsics.checkNotNullParameter(subCategory, "");
        Intrinsics.checkNotNullParameter(tradingStatus, "");
        Intrinsics.checkNotNullParameter(assetId, "");
        Intrinsics.checkNotNullParameter(catalogName, "");
        this.anticipatedCatalogId = anticipatedCatalogId;
        this.posticipatedCatalogId = posticipatedCatalogId;
        this.title = title;
        this.price = price;
        this.channels = channels;
        this.totalChannelsPayTv = totalChannelsPayTv;
        this.equipments = equipments;
        this.totalEquipments = totalEquipments;
        this.totalChannelsHd = totalChannelsHd;
        this.coverImage = coverImage;
        this.hightLightTelecine = hightLightTelecine;
        this.hightLightHBO = hightLightHBO;
        this.hightLightPremiereFC = hightLightPremiereFC;
        this.highlightItems = highlightItems;
        this.advantages = advantages;
        this.optionals = optionals;
        this.assetNum = assetNum;
        this.status = status;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.activationDate = activationDate;
        this.category = category;
        this.subCategory = subCategory;
        this.tradingStatus = tradingStatus;
        this.duration = duration;
        this.finalPrice = finalPrice;
        this.deltaPrice = deltaPrice;
        this.assetId = assetId;
        this.catalogName = catalogName;
        this.deltaChannels = deltaChannels;
        this.deltaChannelHd = deltaChannelHd;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Package(String anticipatedCatalogId, String posticipatedCatalogId, String title, double price,
                   ArrayList channels, int totalChannelsPayTv, ArrayList equipments, int totalEquipments,
                   int totalChannelsHd, String coverImage, boolean hightLightTelecine, boolean hightLightHBO,
                   boolean hightLightPremiereFC, ArrayList highlightItems, ArrayList advantages, ArrayList optionals,
                   String assetNum, String status, String startDateTime, String endDateTime, String activationDate,
                   String category, String subCategory, String tradingStatus, String duration, double finalPrice,
                   double deltaPrice, String assetId, String catalogName, int deltaChannels, int deltaChannelHd,
                   int mask, DefaultConstructorMarker marker) {
        // Bit n selects the n-th argument, counting from 0. For example, mask 5 sets bits 0 and 2,
        // so anticipatedCatalogId and title become empty strings while the other 29 arguments pass
        // through. Defaulted lists are fresh ArrayList instances, so no two objects share one, and
        // the marker argument is not read.
        this((mask & 1) != 0 ? "" : anticipatedCatalogId, (mask & 2) != 0 ? "" : posticipatedCatalogId, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0.0d : price, (mask & 16) != 0 ? new ArrayList() : channels, (mask & 32) != 0 ? 0 : totalChannelsPayTv, (mask & 64) != 0 ? new ArrayList() : equipments, (mask & 128) != 0 ? 0 : totalEquipments, (mask & 256) != 0 ? 0 : totalChannelsHd, (mask & 512) != 0 ? "" : coverImage, (mask & 1024) != 0 ? false : hightLightTelecine, (mask & 2048) != 0 ? false : hightLightHBO, (mask & 4096) != 0 ? false : hightLightPremiereFC, (mask & 8192) != 0 ? new ArrayList() : highlightItems, (mask & 16384) != 0 ? new ArrayList() : advantages, (mask & 32768) != 0 ? new ArrayList() : optionals, (mask & 65536) != 0 ? "" : assetNum, (mask & 131072) != 0 ? "" : status, (mask & 262144) != 0 ? "" : startDateTime, (mask & 524288) != 0 ? "" : endDateTime, (mask & 1048576) != 0 ? "" : activationDate, (mask & 2097152) != 0 ? "" : category, (mask & 4194304) != 0 ? "" : subCategory, (mask & 8388608) != 0 ? "" : tradingStatus, (mask & 16777216) != 0 ? "" : duration, (mask & 33554432) != 0 ? 0.0d : finalPrice, (mask & 67108864) != 0 ? 0.0d : deltaPrice, (mask & 134217728) != 0 ? "" : assetId, (mask & 268435456) != 0 ? "" : catalogName, (mask & 536870912) != 0 ? 0 : deltaChannels, (mask & 1073741824) != 0 ? 0 : deltaChannelHd);
    }

    /**
     * Only seven fields have getters, all of them primitives; the rest are reachable only through
     * equals, hashCode, toString and serialization.
     */
    public final int getTotalEquipments() {
        return this.totalEquipments;
    }

    public final boolean getHightLightTelecine() {
        return this.hightLightTelecine;
    }

    public final boolean getHightLightHBO() {
        return this.hightLightHBO;
    }

    public final boolean getHightLightPremiereFC() {
        return this.hightLightPremiereFC;
    }

    public final double getDeltaPrice() {
        return this.deltaPrice;
    }

    public final int getDeltaChannels() {
        return this.deltaChannels;
    }

    public final int getDeltaChannelHd() {
        return this.deltaChannelHd;
    }

    public Package() {
        // Integer.MAX_VALUE sets bits 0 through 30, so all 31 arguments are replaced by defaults
        // and the nulls and zeros passed here are ignored. When Gson builds an instance through
        // this constructor, keys absent from the JSON keep these defaults.
        this(null, null, null, 0.0d, null, 0, null, 0, 0, null, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, null, null, 0, 0, Integer.MAX_VALUE, null);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all 31 fields in declaration order and returns false at the first difference;
        // the identity check short-circuits comparing an object with itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Package)) {
            return false;
        }
        Package packageR = (Package) obj;
        // areEqual treats two nulls as equal and a null against a non-null as different, so
        // nullable fields need no separate guard.
        if (!Intrinsics.areEqual((Object) this.anticipatedCatalogId, (Object) packageR.anticipatedCatalogId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.posticipatedCatalogId, (Object) packageR.posticipatedCatalogId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) packageR.title)) {
            return false;
        }
        // Boxing to Double uses Double.equals, which compares bit patterns: NaN equals NaN here,
        // but 0.0 and -0.0 differ, unlike with the == operator.
        if (!Intrinsics.areEqual(Double.valueOf(this.price), Double.valueOf(packageR.price))) {
            return false;
        }
        // List equality goes element by element in order, using each element's own equals, so the
        // same channels in a different order make two packages unequal.
        if (!Intrinsics.areEqual(this.channels, packageR.channels)) {
            return false;
        }
        if (this.totalChannelsPayTv != packageR.totalChannelsPayTv) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipments, packageR.equipments)) {
            return false;
        }
        if (this.totalEquipments != packageR.totalEquipments) {
            return false;
        }
        if (this.totalChannelsHd != packageR.totalChannelsHd) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.coverImage, (Object) packageR.coverImage)) {
            return false;
        }
        if (this.hightLightTelecine != packageR.hightLightTelecine) {
            return false;
        }
        if (this.hightLightHBO != packageR.hightLightHBO) {
            return false;
        }
        if (this.hightLightPremiereFC != packageR.hightLightPremiereFC) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightItems, packageR.highlightItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advantages, packageR.advantages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionals, packageR.optionals)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.assetNum, (Object) packageR.assetNum)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.status, (Object) packageR.status)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.startDateTime, (Object) packageR.startDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.endDateTime, (Object) packageR.endDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.activationDate, (Object) packageR.activationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.category, (Object) packageR.category)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subCategory, (Object) packageR.subCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tradingStatus, (Object) packageR.tradingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.duration, (Object) packageR.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.finalPrice), Double.valueOf(packageR.finalPrice))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.deltaPrice), Double.valueOf(packageR.deltaPrice))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.assetId, (Object) packageR.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.catalogName, (Object) packageR.catalogName)) {
            return false;
        }
        if (this.deltaChannels != packageR.deltaChannels) {
            return false;
        }
        return this.deltaChannelHd == packageR.deltaChannelHd;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: each step multiplies the running value by
        // 31 and adds the next field's hash, wrapping on int overflow. With only two fields
        // hashing to 2 and 3, the result would be 2 * 31 + 3 = 65.
        int result = this.anticipatedCatalogId == null ? 0 : this.anticipatedCatalogId.hashCode();
        result = result * 31 + (this.posticipatedCatalogId == null ? 0 : this.posticipatedCatalogId.hashCode());
        // title and the other constructor-checked fields are hashed without a null guard, relying
        // on the full constructor's checks.
        result = result * 31 + this.title.hashCode();
        result = result * 31 + Double.hashCode(this.price);
        result = result * 31 + (this.channels == null ? 0 : this.channels.hashCode());
        result = result * 31 + Integer.hashCode(this.totalChannelsPayTv);
        result = result * 31 + (this.equipments == null ? 0 : this.equipments.hashCode());
        result = result * 31 + Integer.hashCode(this.totalEquipments);
        result = result * 31 + Integer.hashCode(this.totalChannelsHd);
        result = result * 31 + (this.coverImage == null ? 0 : this.coverImage.hashCode());
        // Booleans add 1 or 0 rather than Boolean.hashCode values; either choice keeps equal
        // objects at equal hashes.
        result = result * 31 + (this.hightLightTelecine ? 1 : 0);
        result = result * 31 + (this.hightLightHBO ? 1 : 0);
        result = result * 31 + (this.hightLightPremiereFC ? 1 : 0);
        result = result * 31 + this.highlightItems.hashCode();
        result = result * 31 + this.advantages.hashCode();
        result = result * 31 + (this.optionals == null ? 0 : this.optionals.hashCode());
        result = result * 31 + this.assetNum.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.startDateTime.hashCode();
        // endDateTime and duration get a null guard here because the constructor does not check
        // them.
        result = result * 31 + (this.endDateTime == null ? 0 : this.endDateTime.hashCode());
        result = result * 31 + this.activationDate.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.subCategory.hashCode();
        result = result * 31 + this.tradingStatus.hashCode();
        result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        result = result * 31 + Double.hashCode(this.finalPrice);
        result = result * 31 + Double.hashCode(this.deltaPrice);
        result = result * 31 + this.assetId.hashCode();
        result = result * 31 + this.catalogName.hashCode();
        result = result * 31 + Integer.hashCode(this.deltaChannels);
        return result * 31 + Integer.hashCode(this.deltaChannelHd);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; nulls print as null and lists print through
        // their elements' toString.
        return "Package(anticipatedCatalogId=" + this.anticipatedCatalogId + ", posticipatedCatalogId=" + this.posticipatedCatalogId + ", title=" + this.title + ", price=" + this.price + ", channels=" + this.channels + ", totalChannelsPayTv=" + this.totalChannelsPayTv + ", equipments=" + this.equipments + ", totalEquipments=" + this.totalEquipments + ", totalChannelsHd=" + this.totalChannelsHd + ", coverImage=" + this.coverImage + ", hightLightTelecine=" + this.hightLightTelecine + ", hightLightHBO=" + this.hightLightHBO + ", hightLightPremiereFC=" + this.hightLightPremiereFC + ", highlightItems=" + this.highlightItems + ", advantages=" + this.advantages + ", optionals=" + this.optionals + ", assetNum=" + this.assetNum + ", status=" + this.status + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", activationDate=" + this.activationDate + ", category=" + this.category + ", subCategory=" + this.subCategory + ", tradingStatus=" + this.tradingStatus + ", duration=" + this.duration + ", finalPrice=" + this.finalPrice + ", deltaPrice=" + this.deltaPrice + ", assetId=" + this.assetId + ", catalogName=" + this.catalogName + ", deltaChannels=" + this.deltaChannels + ", deltaChannelHd=" + this.deltaChannelHd + ")";
    }
}
