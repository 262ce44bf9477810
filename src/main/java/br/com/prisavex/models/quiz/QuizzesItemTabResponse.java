/*
 * Holds one quiz entry for a tab, made of a title, an image and an id, all final, nullable and
 * mapped to JSON keys of the same names. It passes between Android components as Parcelable,
 * writing the three strings in field order and reading them back in that order. It defines no
 * equals, hashCode or toString, so Object's identity-based versions apply.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizzesItemTabResponse implements Parcelable {
    public static final Parcelable.Creator<QuizzesItemTabResponse> CREATOR = new Creator();
    @SerializedName("title")
    private final String title;
    @SerializedName("image")
    private final String image;
    @SerializedName("id")
    private final String id;

    public QuizzesItemTabResponse(String title, String image, String id) {
        this.title = title;
        this.image = image;
        this.id = id;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public QuizzesItemTabResponse(String title, String image, String id, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select title, image and id; the marker argument is never read.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : image, (mask & 4) != 0 ? null : id);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getId() {
        return this.id;
    }

    public QuizzesItemTabResponse() {
        // Mask 7 sets all three bits, so every field starts null.
        this(null, null, null, 7, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.title);
        parcel.writeString(this.image);
        parcel.writeString(this.id);
    }

    public static final class Creator implements Parcelable.Creator<QuizzesItemTabResponse> {
        @Override // android.os.Parcelable.Creator
        public QuizzesItemTabResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Left-to-right argument evaluation makes the three reads land on title, image and id,
            // in the order writeToParcel wrote them.
            return new QuizzesItemTabResponse(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public QuizzesItemTabResponse[] newArray(int i) {
            return new QuizzesItemTabResponse[i];
        }
    }
}
