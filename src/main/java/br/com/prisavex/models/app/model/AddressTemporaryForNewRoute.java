/*
 * Holds one address record as immutable strings that Gson fills from upper-case JSON keys and that
 * Android can pass between components inside a Parcel. The constructor rejects null for fourteen
 * of the nineteen values. Only addrLine3, addrLine4, xSkyAddRef, xDddRes and landlordPhNum may be
 * null. writeToParcel and the nested Creator form a round trip: the writer emits all nineteen
 * strings in constructor order, and readFromParcel reads them back in that same order straight
 * into the constructor. equals, hashCode and toString cover every field, so two records holding
 * the same strings compare equal.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddressTemporaryForNewRoute implements Parcelable {
    /**
     * Android looks up this public static field by name when it rebuilds the object from a Parcel;
     * the static block below fills it once with a Creator instance.
     */
    public static final Parcelable.Creator<AddressTemporaryForNewRoute> CREATOR;

    static {
        final AddressTemporaryForNewRoute.Creator creator = (AddressTemporaryForNewRoute.Creator)new AddressTemporaryForNewRoute.Creator();
        CREATOR = (Parcelable.Creator)creator;
    }

    /**
     * Gson reads and writes each field under the key in its annotation rather than under the field
     * name, so renaming a field keeps the JSON format, but changing a key breaks it.
     */
    @SerializedName(value = "OU_NUM")
    private final String ouNum;
    @SerializedName(value = "ROW_ID")
    private final String rowId;
    @SerializedName(value = "ADDR_LINE_3")
    private final String addrLine3;
    @SerializedName(value = "CITY")
    private final String city;
    @SerializedName(value = "COUNTRY")
    private final String country;
    @SerializedName(value = "COUNTY")
    private final String county;
    @SerializedName(value = "ZIPCODE")
    private final String zipcode;
    @SerializedName(value = "PREMISE_FLG")
    private final String premiseFlg;
    @SerializedName(value = "ADDR_LINE_4")
    private final String addrLine4;
    @SerializedName(value = "ADDR_NUM")
    private final String addrNum;
    @SerializedName(value = "X_SKY_ADD_REF")
    private final String xSkyAddRef;
    @SerializedName(value = "X_ADDR_STAT")
    private final String xAddrStat;
    @SerializedName(value = "X_ADDR_TYP")
    private final String xAddrTyp;
    @SerializedName(value = "X_DDD_RES")
    private final String xDddRes;
    @SerializedName(value = "X_HOUSE_TYPE")
    private final String xHouseType;
    @SerializedName(value = "LANDLORD_PH_NUM")
    private final String landlordPhNum;
    @SerializedName(value = "X_ADDR_STR_TYPE")
    private final String xAddrStrType;
    @SerializedName(value = "STATE")
    private final String state;
    @SerializedName(value = "ADDR")
    private final String addr;

    /**
     * Parameter order here defines the Parcel layout, because readFromParcel passes nineteen
     * readString results by position; reordering, adding or removing a parameter needs the same
     * change in writeToParcel.
     */
    public AddressTemporaryForNewRoute(final String ouNum, final String rowID, final String addrLine3, final String city, final String country, final String county, final String zipcode, final String premiseFlg, final String addrLine4, final String addrNum, final String xSkyAddRef, final String xAddrStat, final String xAddrTyp, final String xDddRes, final String xHouseType, final String landlordPhNum, final String xAddrStrType, final String state, final String addr) {
        // Each check throws at once if its argument is null, before any field is assigned; the
        // five unchecked parameters are the ones that hashCode treats as nullable.
        Intrinsics.checkNotNullParameter(ouNum, "");
        Intrinsics.checkNotNullParameter(rowID, "");
        Intrinsics.checkNotNullParameter(city, "");
        Intrinsics.checkNotNullParameter(country, "");
        Intrinsics.checkNotNullParameter(county, "");
        Intrinsics.checkNotNullParameter(zipcode, "");
        Intrinsics.checkNotNullParameter(premiseFlg, "");
        Intrinsics.checkNotNullParameter(addrNum, "");
        Intrinsics.checkNotNullParameter(xAddrStat, "");
        Intrinsics.checkNotNullParameter(xAddrTyp, "");
        Intrinsics.checkNotNullParameter(xHouseType, "");
        Intrinsics.checkNotNullParameter(xAddrStrType, "");
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(addr, "");
        this.ouNum = ouNum;
        this.rowId = rowID;
        this.addrLine3 = addrLine3;
        this.city = city;
        this.country = country;
        this.county = county;
        this.zipcode = zipcode;
        this.premiseFlg = premiseFlg;
        this.addrLine4 = addrLine4;
        this.addrNum = addrNum;
        this.xSkyAddRef = xSkyAddRef;
        this.xAddrStat = xAddrStat;
        this.xAddrTyp = xAddrTyp;
        this.xDddRes = xDddRes;
        this.xHouseType = xHouseType;
        this.landlordPhNum = landlordPhNum;
        this.xAddrStrType = xAddrStrType;
        this.state = state;
        this.addr = addr;
    }

    /**
     * May return null, since the constructor does not check this value.
     */
    public final String getXDddRes() {
        return this.xDddRes;
    }

    /**
     * May return null, since the constructor does not check this value.
     */
    public final String getLandlordPhNum() {
        return this.landlordPhNum;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors, which holds because writeToParcel
        // writes only strings.
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressTemporaryForNewRoute)) {
            return false;
        }
        final AddressTemporaryForNewRoute addressTemporaryForNewRoute = (AddressTemporaryForNewRoute)o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable fields compare without throwing; evaluation stops at the first field that
        // differs.
        return Intrinsics.areEqual(ouNum, addressTemporaryForNewRoute.ouNum) && Intrinsics.areEqual(rowId, addressTemporaryForNewRoute.rowId) && Intrinsics.areEqual(addrLine3, addressTemporaryForNewRoute.addrLine3) && Intrinsics.areEqual(city, addressTemporaryForNewRoute.city) && Intrinsics.areEqual(country, addressTemporaryForNewRoute.country) && Intrinsics.areEqual(county, addressTemporaryForNewRoute.county) && Intrinsics.areEqual(zipcode, addressTemporaryForNewRoute.zipcode) && Intrinsics.areEqual(premiseFlg, addressTemporaryForNewRoute.premiseFlg) && Intrinsics.areEqual(addrLine4, addressTemporaryForNewRoute.addrLine4) && Intrinsics.areEqual(addrNum, addressTemporaryForNewRoute.addrNum) && Intrinsics.areEqual(xSkyAddRef, addressTemporaryForNewRoute.xSkyAddRef) && Intrinsics.areEqual(xAddrStat, addressTemporaryForNewRoute.xAddrStat) && Intrinsics.areEqual(xAddrTyp, addressTemporaryForNewRoute.xAddrTyp) && Intrinsics.areEqual(xDddRes, addressTemporaryForNewRoute.xDddRes) && Intrinsics.areEqual(xHouseType, addressTemporaryForNewRoute.xHouseType) && Intrinsics.areEqual(landlordPhNum, addressTemporaryForNewRoute.landlordPhNum) && Intrinsics.areEqual(xAddrStrType, addressTemporaryForNewRoute.xAddrStrType) && Intrinsics.areEqual(state, addressTemporaryForNewRoute.state) && Intrinsics.areEqual(addr, addressTemporaryForNewRoute.addr);
    }

    @Override
    public int hashCode() {
        // Non-null fields are hashed directly; for a nullable field a null contributes 0, matching
        // how equals handles null.
        final int hashCode = this.ouNum.hashCode();
        final int hashCode2 = this.rowId.hashCode();
        final String addrLine3 = this.addrLine3;
        // hashCode3 starts at 0 and is overwritten only further down for landlordPhNum, so it
        // serves as that field's slot.
        int hashCode3 = 0;
        int hashCode4;
        if (addrLine3 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = addrLine3.hashCode();
        }
        final int hashCode5 = this.city.hashCode();
        final int hashCode6 = this.country.hashCode();
        final int hashCode7 = this.county.hashCode();
        final int hashCode8 = this.zipcode.hashCode();
        final int hashCode9 = this.premiseFlg.hashCode();
        final String addrLine4 = this.addrLine4;
        int hashCode10;
        if (addrLine4 == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = addrLine4.hashCode();
        }
        final int hashCode11 = this.addrNum.hashCode();
        final String xSkyAddRef = this.xSkyAddRef;
        int hashCode12;
        if (xSkyAddRef == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = xSkyAddRef.hashCode();
        }
        final int hashCode13 = this.xAddrStat.hashCode();
        final int hashCode14 = this.xAddrTyp.hashCode();
        final String xDddRes = this.xDddRes;
        int hashCode15;
        if (xDddRes == null) {
            hashCode15 = 0;
        } else {
            hashCode15 = xDddRes.hashCode();
        }
        final int hashCode16 = this.xHouseType.hashCode();
        final String landlordPhNum = this.landlordPhNum;
        if (landlordPhNum != null) {
            hashCode3 = landlordPhNum.hashCode();
        }
        // Folds the nineteen hashes in declaration order as result = result * 31 + next, wrapping
        // silently on int overflow. For example, if ouNum hashes to 1 and every other field to 0,
        // the result is 31 to the 18th power wrapped to 32 bits. Because field order matters,
        // moving a term changes every hash.
        return (((((((((((((((((hashCode * 31 + hashCode2) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14) * 31 + hashCode15) * 31 + hashCode16) * 31 + hashCode3) * 31 + this.xAddrStrType.hashCode()) * 31 + this.state.hashCode()) * 31 + this.addr.hashCode();
    }

    @Override
    public String toString() {
        return "AddressTemporaryForNewRoute(ouNum=" + ouNum + ", rowID=" + rowId + ", addrLine3=" + addrLine3 + ", city=" + city + ", country=" + country + ", county=" + county + ", zipcode=" + zipcode + ", premiseFlg=" + premiseFlg + ", addrLine4=" + addrLine4 + ", addrNum=" + addrNum + ", xSkyAddRef=" + xSkyAddRef + ", xAddrStat=" + xAddrStat + ", xAddrTyp=" + xAddrTyp + ", xDddRes=" + xDddRes + ", xHouseType=" + xHouseType + ", landlordPhNum=" + landlordPhNum + ", xAddrStrType=" + xAddrStrType + ", state=" + state + ", addr=" + addr + ')';
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Writes in constructor order, and readFromParcel depends on this exact sequence; a
        // nullable field written as null reads back as null.
        parcel.writeString(this.ouNum);
        parcel.writeString(this.rowId);
        parcel.writeString(this.addrLine3);
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.county);
        parcel.writeString(this.zipcode);
        parcel.writeString(this.premiseFlg);
        parcel.writeString(this.addrLine4);
        parcel.writeString(this.addrNum);
        parcel.writeString(this.xSkyAddRef);
        parcel.writeString(this.xAddrStat);
        parcel.writeString(this.xAddrTyp);
        parcel.writeString(this.xDddRes);
        parcel.writeString(this.xHouseType);
        parcel.writeString(this.landlordPhNum);
        parcel.writeString(this.xAddrStrType);
        parcel.writeString(this.state);
        parcel.writeString(this.addr);
    }

    public static final class Creator implements Parcelable.Creator<AddressTemporaryForNewRoute> {
        @Override
        public AddressTemporaryForNewRoute createFromParcel(final Parcel parcel) {
            // Delegates so that the reading logic lives only in readFromParcel.
            return this.readFromParcel(parcel);
        }

        public AddressTemporaryForNewRoute readFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the nineteen reads consume the Parcel in
            // the order writeToParcel wrote them. A Parcel with a null in a checked position makes
            // the constructor throw.
            return new AddressTemporaryForNewRoute(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public AddressTemporaryForNewRoute[] createArray(final int n) {
            // Returns an array of n null slots for the framework to fill.
            return new AddressTemporaryForNewRoute[n];
        }

        @Override
        public AddressTemporaryForNewRoute[] newArray(final int n) {
            return this.createArray(n);
        }
    }
}
