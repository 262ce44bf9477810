/*
 * Holds one optional postpaid offer that Gson reads from JSON and Android passes between
 * components as a Parcelable. The four nullable fields are set once in the constructor and only
 * read afterwards, and equals, hashCode and toString each cover all four. writeToParcel and
 * Creator.readFromParcel must keep the same order (the flag, then offerId, offerPrice and
 * offerConditions), because a Parcel is read back by position.
 */
package br.com.prisavex.models.store.postpaid.shelf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShelfOptionalPostPaidOffer implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ShelfOptionalPostPaidOffer> CREATOR = new Creator();

    /**
     * This is a boxed Boolean, so a null or absent JSON value stays null instead of becoming
     * false, and the parcel format keeps that three-way state.
     */
    @SerializedName("isOffer")
    private Boolean isOffer;

    @SerializedName("offerId")
    private String offerId;

    @SerializedName("offerPrice")
    private String offerPrice;

    @SerializedName("offerConditions")
    private String offerConditions;

    public ShelfOptionalPostPaidOffer(Boolean isOffer, String offerId, String offerPrice, String offerConditions) {
        this.isOffer = isOffer;
        this.offerId = offerId;
        this.offerPrice = offerPrice;
        this.offerConditions = offerConditions;
    }

    public final Boolean isOffer() {
        return this.isOffer;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getOfferPrice() {
        return this.offerPrice;
    }

    public final String getOfferConditions() {
        return this.offerConditions;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShelfOptionalPostPaidOffer)) {
            return false;
        }
        ShelfOptionalPostPaidOffer shelfOptionalPostPaidOffer = (ShelfOptionalPostPaidOffer) obj;
        // Intrinsics.areEqual is null-safe: two nulls are equal, and a null never equals a value.
        if (!Intrinsics.areEqual(this.isOffer, shelfOptionalPostPaidOffer.isOffer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.offerId, (Object) shelfOptionalPostPaidOffer.offerId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.offerPrice, (Object) shelfOptionalPostPaidOffer.offerPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.offerConditions, (Object) shelfOptionalPostPaidOffer.offerConditions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The fields are folded in declaration order as h = h*31 + field hash, with 0 for null.
        // With all four null the result is 0; with only isOffer = TRUE (hash 1231) it is
        // 1231*31*31*31 = 36,672,721, and larger sums wrap silently on overflow.
        int i;
        int i2;
        int i3;
        Boolean isOffer = this.isOffer;
        int i4 = 0;
        if (isOffer == null) {
            i = 0;
        } else {
            i = isOffer.hashCode();
        }
        int i5 = i * 31;
        String offerId = this.offerId;
        if (offerId == null) {
            i2 = 0;
        } else {
            i2 = offerId.hashCode();
        }
        int i6 = (i5 + i2) * 31;
        String offerPrice = this.offerPrice;
        if (offerPrice == null) {
            i3 = 0;
        } else {
            i3 = offerPrice.hashCode();
        }
        int i7 = (i6 + i3) * 31;
        String offerConditions = this.offerConditions;
        if (offerConditions != null) {
            i4 = offerConditions.hashCode();
        }
        return i7 + i4;
    }

    public String toString() {
        return "ShelfOptionalPostPaidOffer(isOffer=" + this.isOffer + ", offerId=" + this.offerId + ", offerPrice=" + this.offerPrice + ", offerConditions=" + this.offerConditions + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // A null flag is written as a single 0; otherwise a 1 marker precedes the value.
        Boolean isOffer = this.isOffer;
        // For isOffer = TRUE the parcel receives 1 then 1; for FALSE it receives 1 then 0.
        int i2 = 0;
        if (isOffer == null) {
            i = 0;
        } else {
            parcel.writeInt(1);
            if (isOffer.booleanValue()) {
                i2 = 1;
            }
            i = i2;
        }
        parcel.writeInt(i);
        // The strings follow in the order readFromParcel hands them to the constructor, and
        // writeString accepts null.
        parcel.writeString(this.offerId);
        parcel.writeString(this.offerPrice);
        parcel.writeString(this.offerConditions);
    }

    public static final class Creator implements Parcelable.Creator<ShelfOptionalPostPaidOffer> {
        public ShelfOptionalPostPaidOffer createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public ShelfOptionalPostPaidOffer[] newArray(int i) {
            return createArray(i);
        }

        public final ShelfOptionalPostPaidOffer readFromParcel(Parcel parcel) {
            Boolean isOffer;
            Intrinsics.checkNotNullParameter(parcel, "");
            // This mirrors writeToParcel. A first int of 0 means null and no further int is read
            // for the flag; any other value means a second int follows, where nonzero is true.
            if (parcel.readInt() == 0) {
                isOffer = null;
            } else {
                isOffer = Boolean.valueOf(parcel.readInt() != 0);
            }
            // Java evaluates arguments left to right, so the three reads land in offerId,
            // offerPrice and offerConditions, matching the write order.
            return new ShelfOptionalPostPaidOffer(isOffer, parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * newArray calls this, and every slot of the returned array starts null.
         */
        public final ShelfOptionalPostPaidOffer[] createArray(int i) {
            return new ShelfOptionalPostPaidOffer[i];
        }
    }
}
