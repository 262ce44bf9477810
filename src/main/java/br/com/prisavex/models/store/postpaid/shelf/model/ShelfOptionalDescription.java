/*
 * Holds a short and a long text for a shelf optional, read by Gson from the JSON keys "short" and
 * "long" and passed between Android components as a Parcelable. writeToParcel and the nested
 * Creator must handle the two strings in the same order, short first, or the values swap on the
 * receiving side. equals, hashCode and toString are value-based over both strings, and either
 * string may be null.
 */
package br.com.prisavex.models.store.postpaid.shelf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shelf Optional Description model
 *
 */
public final class ShelfOptionalDescription implements Parcelable {

    /**
     * The JSON key "short" is a Java keyword and cannot be a field name, so the annotation binds
     * it to this differently named field.
     */
    @SerializedName("short")
    private final String shortDescription;
    @SerializedName("long")
    private final String longDescription;

    public ShelfOptionalDescription(final String shortDescription,
                                    final String longDescription) {
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    @Override
    public void writeToParcel(final Parcel parcel,
                              final int flags) {
        // Throws at once when parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");

        parcel.writeString(shortDescription);
        parcel.writeString(longDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShelfOptionalDescription> CREATOR = new Creator();

    public static final class Creator
            implements Parcelable.Creator<ShelfOptionalDescription> {
        @Override
        public ShelfOptionalDescription createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");

            // Java evaluates arguments left to right, so the first readString fills
            // shortDescription and the second longDescription, matching the write order.
            return new ShelfOptionalDescription(parcel.readString(),
                    parcel.readString());
        }

        @Override
        public ShelfOptionalDescription[] newArray(final int size) {
            return new ShelfOptionalDescription[size];
        }
    }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ShelfOptionalDescription)) {
                return false;
            }

            final ShelfOptionalDescription otherShelfOptionalDescription
                    = (ShelfOptionalDescription) other;

            // areEqual treats two nulls as equal and never calls equals on a null field.
            if (!Intrinsics.areEqual(shortDescription,
                    otherShelfOptionalDescription.shortDescription)) {
                return false;
            }

            return Intrinsics.areEqual(longDescription,
                    otherShelfOptionalDescription.longDescription);
        }

        @Override
        public int hashCode() {
            int result = 0;

            // Example: short "a" (hash 97) and long "b" (hash 98) give 31*97+98 = 3105; two nulls
            // give 0.
            result = 31 * result
                    + (shortDescription == null ? 0 : shortDescription.hashCode());
            result = 31 * result
                    + (longDescription == null ? 0 : longDescription.hashCode());

            return result;
        }

        @Override
        public String toString() {
            final StringBuilder result = new StringBuilder();

            // Null fields print as "null", e.g. ShelfOptionalDescription(short=a, long=null).
            result.append("ShelfOptionalDescription(short=")
                    .append(this.shortDescription)
                    .append(", long=")
                    .append(this.longDescription)
                    .append(')');

            return result.toString();
        }
}
