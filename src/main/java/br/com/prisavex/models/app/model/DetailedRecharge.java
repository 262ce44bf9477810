/*
 * Holds one recharge record as an immutable value that Gson fills from the JSON keys given in each
 * SerializedName and that Android passes between components as a Parcelable. When built through
 * the constructor, all eighteen values are checked for null: sixteen are strings and two are
 * Dates. writeToParcel and Creator.createFromParcel must handle the fields in the same order, with
 * the two Dates in the eighth and ninth places. equals, hashCode and toString each cover all
 * eighteen fields, and rechargeEndDate is the only value with a getter.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model com os dados das recargas detalhadas
 */
public final class DetailedRecharge implements Parcelable {

    /**
     * The JSON key equals the field name, so a field can be renamed in Java without breaking
     * parsing as long as this annotation keeps the original key.
     */
    @SerializedName("rechargePurchaseDate")
    private final String rechargePurchaseDate;
    @SerializedName("productId")
    private final String productId;
    @SerializedName("courtesyName")
    private final String courtesyName;
    @SerializedName("courtesyEndDate")
    private final String courtesyEndDate;
    @SerializedName("rechargeStatus")
    private final String rechargeStatus;
    @SerializedName("rechargeTime")
    private final String rechargeTime;
    @SerializedName("rechargeName")
    private final String rechargeName;
    @SerializedName("rechargeStartDate")
    private final Date rechargeStartDate;
    @SerializedName("rechargeEndDate")
    private final Date rechargeEndDate;
    @SerializedName("courtesyCategory")
    private final String courtesyCategory;
    @SerializedName("rechargeCategory")
    private final String rechargeCategory;
    @SerializedName("courtesyStartDate")
    private final String courtesyStartDate;
    @SerializedName("rechargeAmount")
    private final String rechargeAmount;
    @SerializedName("rechargeSubcategory")
    private final String rechargeSubcategory;
    @SerializedName("courtesySubcategory")
    private final String courtesySubcategory;
    @SerializedName("courtesyStatus")
    private final String courtesyStatus;
    @SerializedName("courtesyFta")
    private final String courtesyFta;
    @SerializedName("rechargeOrigin")
    private final String rechargeOrigin;

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the object from a
     * Parcel, so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<DetailedRecharge> CREATOR = new Creator();

    public static final class Creator implements android.os.Parcelable.Creator<DetailedRecharge> {

        @Override
        public final DetailedRecharge createFromParcel(Parcel parcel) {
            // Throws at once if the platform passes a null Parcel, instead of failing on the first
            // read.
            Intrinsics.checkNotNullParameter(parcel, "");

            // Reads strictly in the order writeToParcel writes: seven strings, two serialized
            // Dates cast back to Date, then nine strings. If one field moves on either side, every
            // later value shifts into the wrong parameter or fails the cast.
            return new DetailedRecharge(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DetailedRecharge[] newArray(int size) {
            // The slots start out null and are filled by the caller.
            return new DetailedRecharge[size];
        }
    }

    /**
     * Each argument goes through checkNotNullParameter, so a single null among the eighteen makes
     * construction throw before any field is assigned.
     */
    public DetailedRecharge(String rechargePurchaseDate, String productId, String courtesyName, String courtesyEndDate, String rechargeStatus, String rechargeTime, String rechargeName, Date rechargeStartDate, Date rechargeEndDate, String courtesyCategory, String rechargeCategory, String courtesyStartDate, String rechargeAmount, String rechargeSubcategory, String courtesySubcategory, String courtesyStatus, String courtesyFta, String rechargeOrigin) {
        Intrinsics.checkNotNullParameter(rechargePurchaseDate, "");
        Intrinsics.checkNotNullParameter(productId, "");
        Intrinsics.checkNotNullParameter(courtesyName, "");
        Intrinsics.checkNotNullParameter(courtesyEndDate, "");
        Intrinsics.checkNotNullParameter(rechargeStatus, "");
        Intrinsics.checkNotNullParameter(rechargeTime, "");
        Intrinsics.checkNotNullParameter(rechargeName, "");
        Intrinsics.checkNotNullParameter(rechargeStartDate, "");
        Intrinsics.checkNotNullParameter(rechargeEndDate, "");
        Intrinsics.checkNotNullParameter(courtesyCategory, "");
        Intrinsics.checkNotNullParameter(rechargeCategory, "");
        Intrinsics.checkNotNullParameter(courtesyStartDate, "");
        Intrinsics.checkNotNullParameter(rechargeAmount, "");
        Intrinsics.checkNotNullParameter(rechargeSubcategory, "");
        Intrinsics.checkNotNullParameter(courtesySubcategory, "");
        Intrinsics.checkNotNullParameter(courtesyStatus, "");
        Intrinsics.checkNotNullParameter(courtesyFta, "");
        Intrinsics.checkNotNullParameter(rechargeOrigin, "");
        this.rechargePurchaseDate = rechargePurchaseDate;
        this.productId = productId;
        this.courtesyName = courtesyName;
        this.courtesyEndDate = courtesyEndDate;
        this.rechargeStatus = rechargeStatus;
        this.rechargeTime = rechargeTime;
        this.rechargeName = rechargeName;
        this.rechargeStartDate = rechargeStartDate;
        this.rechargeEndDate = rechargeEndDate;
        this.courtesyCategory = courtesyCategory;
        this.rechargeCategory = rechargeCategory;
        this.courtesyStartDate = courtesyStartDate;
        this.rechargeAmount = rechargeAmount;
        this.rechargeSubcategory = rechargeSubcategory;
        this.courtesySubcategory = courtesySubcategory;
        this.courtesyStatus = courtesyStatus;
        this.courtesyFta = courtesyFta;
        this.rechargeOrigin = rechargeOrigin;
    }

    /**
     * This end date is the only value other code can read from outside the class.
     */
    public final Date getRechargeEndDate() {
        return rechargeEndDate;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Returns early for the same reference and for any object that is not a DetailedRecharge,
        // then compares field by field and stops at the first difference.
        if (this == object) return true;
        if (!(object instanceof DetailedRecharge)) return false;
        DetailedRecharge recharge = (DetailedRecharge) object;
        if (!Intrinsics.areEqual(rechargePurchaseDate, recharge.rechargePurchaseDate)) return false;
        if (!Intrinsics.areEqual(productId, recharge.productId)) return false;
        if (!Intrinsics.areEqual(courtesyName, recharge.courtesyName)) return false;
        if (!Intrinsics.areEqual(courtesyEndDate, recharge.courtesyEndDate)) return false;
        if (!Intrinsics.areEqual(rechargeStatus, recharge.rechargeStatus)) return false;
        if (!Intrinsics.areEqual(rechargeTime, recharge.rechargeTime)) return false;
        if (!Intrinsics.areEqual(rechargeName, recharge.rechargeName)) return false;
        if (!Intrinsics.areEqual(rechargeStartDate, recharge.rechargeStartDate)) return false;
        if (!Intrinsics.areEqual(rechargeEndDate, recharge.rechargeEndDate)) return false;
        if (!Intrinsics.areEqual(courtesyCategory, recharge.courtesyCategory)) return false;
        if (!Intrinsics.areEqual(rechargeCategory, recharge.rechargeCategory)) return false;
        if (!Intrinsics.areEqual(courtesyStartDate, recharge.courtesyStartDate)) return false;
        if (!Intrinsics.areEqual(rechargeAmount, recharge.rechargeAmount)) return false;
        if (!Intrinsics.areEqual(rechargeSubcategory, recharge.rechargeSubcategory)) return false;
        if (!Intrinsics.areEqual(courtesySubcategory, recharge.courtesySubcategory)) return false;
        if (!Intrinsics.areEqual(courtesyStatus, recharge.courtesyStatus)) return false;
        if (!Intrinsics.areEqual(courtesyFta, recharge.courtesyFta)) return false;
        if (!Intrinsics.areEqual(rechargeOrigin, recharge.rechargeOrigin)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, letting int overflow wrap. For
        // two fields a and b the result is 31 * a.hashCode() + b.hashCode(). Because it uses the
        // same fields as equals, equal objects get equal hashes.
        int i = rechargePurchaseDate.hashCode();
        i = 31 * i + productId.hashCode();
        i = 31 * i + courtesyName.hashCode();
        i = 31 * i + courtesyEndDate.hashCode();
        i = 31 * i + rechargeStatus.hashCode();
        i = 31 * i + rechargeTime.hashCode();
        i = 31 * i + rechargeName.hashCode();
        i = 31 * i + rechargeStartDate.hashCode();
        i = 31 * i + rechargeEndDate.hashCode();
        i = 31 * i + courtesyCategory.hashCode();
        i = 31 * i + rechargeCategory.hashCode();
        i = 31 * i + courtesyStartDate.hashCode();
        i = 31 * i + rechargeAmount.hashCode();
        i = 31 * i + rechargeSubcategory.hashCode();
        i = 31 * i + courtesySubcategory.hashCode();
        i = 31 * i + courtesyStatus.hashCode();
        i = 31 * i + courtesyFta.hashCode();
        i = 31 * i + rechargeOrigin.hashCode();
        return i;
    }

    @Override
    public String toString() {
        // Prints every field, including the Dates in their own toString form.
        return "DetailedRecharge(rechargePurchaseDate=" + rechargePurchaseDate + ", productId=" + productId + ", courtesyName=" + courtesyName + ", courtesyEndDate=" + courtesyEndDate + ", rechargeStatus=" + rechargeStatus + ", rechargeTime=" + rechargeTime + ", rechargeName=" + rechargeName + ", rechargeStartDate=" + rechargeStartDate + ", rechargeEndDate=" + rechargeEndDate + ", courtesyCategory=" + courtesyCategory + ", rechargeCategory=" + rechargeCategory + ", courtesyStartDate=" + courtesyStartDate + ", rechargeAmount=" + rechargeAmount + ", rechargeSubcategory=" + rechargeSubcategory + ", courtesySubcategory=" + courtesySubcategory + ", courtesyStatus=" + courtesyStatus + ", courtesyFta=" + courtesyFta + ", rechargeOrigin=" + rechargeOrigin + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws on a null destination before anything is written.
        Intrinsics.checkNotNullParameter(dest, "");
        dest.writeString(rechargePurchaseDate);
        dest.writeString(productId);
        dest.writeString(courtesyName);
        dest.writeString(courtesyEndDate);
        dest.writeString(rechargeStatus);
        dest.writeString(rechargeTime);
        dest.writeString(rechargeName);
        // The Dates are written with writeSerializable, which Date supports, so the reader must
        // use readSerializable in the same two positions.
        dest.writeSerializable(rechargeStartDate);
        dest.writeSerializable(rechargeEndDate);
        dest.writeString(courtesyCategory);
        dest.writeString(rechargeCategory);
        dest.writeString(courtesyStartDate);
        dest.writeString(rechargeAmount);
        dest.writeString(rechargeSubcategory);
        dest.writeString(courtesySubcategory);
        dest.writeString(courtesyStatus);
        dest.writeString(courtesyFta);
        dest.writeString(rechargeOrigin);
    }
}
