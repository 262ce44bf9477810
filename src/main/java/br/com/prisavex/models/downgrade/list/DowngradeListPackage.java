/*
 * Describes one package offered as a downgrade: an identifier, a background image reference, a
 * title, counts of channels, HD channels and equipment, and a preformatted price, read from JSON
 * by Gson and sent between components as a Parcel. Its parcel layout is seven values, four strings
 * and three ints, in declaration order. DowngradeList writes and reads a sequence of these blocks
 * back to back after a count, so the writer here and Creator.fromParcel must keep the same order
 * and count, or every later package in that list is misread.
 */
package br.com.prisavex.models.downgrade.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class containing data about the downgrade package.
 *
 * @property packageId      The id of the downgrade package.
 * @property backgroundImg  The image to be shown with the downgrade package details.
 * @property title          The name of the downgrade package.
 * @property qtyEquipments  The quantity of equipments in the downgrade package.
 * @property qtyChannels    The quantity of channels in the downgrade package.
 * @property qtyHdChannels  The quantity of HD channels in the downgrade package.
 * @property price          The formatted price of the downgrade package.
 */
public final class DowngradeListPackage implements Parcelable {

    public static final Parcelable.Creator<DowngradeListPackage> CREATOR = new Creator();

    @SerializedName("packageId")
    private final String packageId;

    @SerializedName("backgroundImg")
    private final String backgroundImg;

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

    public DowngradeListPackage(
            final String packageId,
            final String backgroundImg,
            final String title,
            final int qtyChannels,
            final int qtyHdChannels,
            final int qtyEquipments,
            final String price
    ) {
        // Every string field is checked and throws on null; the three counts are primitives with
        // no range check.
        Intrinsics.checkNotNullParameter(packageId, "");
        Intrinsics.checkNotNullParameter(backgroundImg, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(price, "");

        this.packageId = packageId;
        this.backgroundImg = backgroundImg;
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
        if (!(o instanceof DowngradeListPackage)) {
            return false;
        }
        DowngradeListPackage other = (DowngradeListPackage) o;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual((Object) packageId, (Object) other.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) backgroundImg, (Object) other.backgroundImg)) {
            return false;
        }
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
        // The same 31-multiplier fold over all seven fields in the order equals uses, so objects
        // that are equal share a hash; for two packages that differ only in price, the hashes
        // differ by exactly the difference of the price hashes, modulo int overflow.
        return (((((packageId.hashCode() * 31 + backgroundImg.hashCode()) * 31
                + title.hashCode()) * 31 + Integer.hashCode(qtyChannels)) * 31
                + Integer.hashCode(qtyHdChannels)) * 31 + Integer.hashCode(qtyEquipments)) * 31
                + price.hashCode();
    }

    @Override
    public String toString() {
        return "DowngradeListPackage(packageId=" + packageId + ", backgroundImg="
                + backgroundImg + ", title=" + title + ", qtyChannels="
                + qtyChannels + ", qtyHdChannels=" + qtyHdChannels + ", qtyEquipments="
                + qtyEquipments + ", price=" + price + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        // Strings and ints are interleaved in a fixed pattern of three strings, three ints and one
        // string; Parcel stores no field names, so the reader depends on this exact sequence.
        out.writeString(this.packageId);
        out.writeString(this.backgroundImg);
        out.writeString(this.title);
        out.writeInt(this.qtyChannels);
        out.writeInt(this.qtyHdChannels);
        out.writeInt(this.qtyEquipments);
        out.writeString(this.price);
    }

    public static final class Creator implements Parcelable.Creator<DowngradeListPackage> {
        public final DowngradeListPackage fromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");

            // Arguments are evaluated left to right, so this is the reading counterpart of
            // writeToParcel; a null string from the parcel fails the constructor's check.
            return new DowngradeListPackage(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readString()
            );
        }

        public final DowngradeListPackage[] createArray(int size) {
            return new DowngradeListPackage[size];
        }

        @Override
        public DowngradeListPackage createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public DowngradeListPackage[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // typed arrays.
            return createArray(size);
        }
    }
}
