/*
 * Describes the user's current package: a title, counts of channels, HD channels and equipment,
 * and a preformatted price string, read from JSON by Gson and sent between components as a Parcel.
 * writeToParcel writes the five values in declaration order, and Creator.fromParcel reads them in
 * that same order straight into the constructor, so the two methods must be changed together.
 */
package br.com.prisavex.models.downgrade.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class containing data about the current user package.
 *
 * @property title          The name of the current user package.
 * @property qtyChannels    The quantity of channels in the current package.
 * @property qtyHdChannels  The quantity of HD channels in the current package.
 * @property qtyEquipments  The quantity of equipments in the current package.
 * @property price          The formatted price of the current package.
 */
public final class DowngradeListCurrentPackage implements Parcelable {

    public static final Parcelable.Creator<DowngradeListCurrentPackage> CREATOR = new Creator();

    @SerializedName("title")
    private final String title;

    @SerializedName("qtyChannels")
    private final int qtyChannels;

    @SerializedName("qtyHdChannels")
    private final int qtyHdChannels;

    @SerializedName("qtyEquipments")
    private final int qtyEquipments;

    @SerializedName("price")
    private final String price;

    public DowngradeListCurrentPackage(
            final String title,
            final int qtyChannels,
            final int qtyHdChannels,
            final int qtyEquipments,
            final String price
    ) {
        // Only the two strings are checked; the counts are primitives and accept any int,
        // including zero or negative values.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(price, "");

        this.title = title;
        this.qtyChannels = qtyChannels;
        this.qtyHdChannels = qtyHdChannels;
        this.qtyEquipments = qtyEquipments;
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DowngradeListCurrentPackage)) {
            return false;
        }
        DowngradeListCurrentPackage other = (DowngradeListCurrentPackage) o;
        // areEqual compares by equals and accepts null on either side.
        if (!Intrinsics.areEqual((Object) title, (Object) other.title)) {
            return false;
        }
        if (qtyChannels != other.qtyChannels) {
            return false;
        }
        if (qtyHdChannels != other.qtyHdChannels) {
            return false;
        }
        if (qtyEquipments != other.qtyEquipments) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) price, (Object) other.price)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in the order equals compares them, multiplying by 31 at each step;
        // Integer.hashCode returns the count itself, so counts 10, 2 and 1 with title hash t and
        // price hash p give (((t*31+10)*31+2)*31+1)*31+p, wrapping on overflow.
        return (((title.hashCode() * 31 + Integer.hashCode(qtyChannels)) * 31
                + Integer.hashCode(qtyHdChannels)) * 31 + Integer.hashCode(qtyEquipments)) * 31
                + price.hashCode();
    }

    @Override
    public String toString() {
        return "DowngradeListCurrentPackage(title=" + title + ", qtyChannels=" + qtyChannels
                + ", qtyHdChannels=" + qtyHdChannels + ", qtyEquipments=" + qtyEquipments + ", price="
                + price + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(this.title);
        out.writeInt(this.qtyChannels);
        out.writeInt(this.qtyHdChannels);
        out.writeInt(this.qtyEquipments);
        // Price is written last, and the final readString in fromParcel must stay paired with it.
        out.writeString(this.price);
    }

    public static final class Creator implements Parcelable.Creator<DowngradeListCurrentPackage> {
        public DowngradeListCurrentPackage fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the reads happen in the exact order
            // writeToParcel wrote them; a null string read from the parcel makes the constructor's
            // check throw.
            return new DowngradeListCurrentPackage(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString());
        }

        @Override
        public DowngradeListCurrentPackage createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public DowngradeListCurrentPackage[] newArray(int size) {
            // Parcel calls this when it needs a typed array of this class, and it gets back an
            // array of nulls to fill.
            return createArray(size);
        }

        public DowngradeListCurrentPackage[] createArray(int size) {
            return new DowngradeListCurrentPackage[size];
        }
    }
}
