/*
 * Holds a highlighted quiz entry made of an image and an id, both nullable and mapped to the JSON
 * keys image and id. It passes between Android components as Parcelable: writeToParcel writes the
 * two strings in order and Creator reads them back in the same order. equals, hashCode and
 * toString cover both fields.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizzesHighlightResponse implements Parcelable {
    public static final Parcelable.Creator<QuizzesHighlightResponse> CREATOR = new Creator();
    @SerializedName("image")
    private String image;
    @SerializedName("id")
    private String id;

    public QuizzesHighlightResponse(String image, String id) {
        this.image = image;
        this.id = id;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public QuizzesHighlightResponse(String image, String id, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 nulls image and bit 2 nulls id; the marker argument is never read.
        this((mask & 1) != 0 ? null : image, (mask & 2) != 0 ? null : id);
    }

    public final String getImage() {
        return this.image;
    }

    public final String getId() {
        return this.id;
    }

    public QuizzesHighlightResponse() {
        // Mask 3 sets both bits, so both fields start null.
        this(null, null, 3, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizzesHighlightResponse)) {
            return false;
        }
        QuizzesHighlightResponse quizzesHighlightResponse = (QuizzesHighlightResponse) obj;
        // Intrinsics.areEqual is null-safe, so two null images or two null ids count as equal.
        if (!Intrinsics.areEqual((Object) this.image, (Object) quizzesHighlightResponse.image)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.id, (Object) quizzesHighlightResponse.id);
    }

    @Override
    public int hashCode() {
        String image = this.image;
        int idHash = 0;
        // The result is imageHash * 31 + idHash, with a null field counting as 0. For image "a"
        // (hash 97) and a null id, that gives 97 * 31 + 0 = 3007.
        int afterImage = (image == null ? 0 : image.hashCode()) * 31;
        String id = this.id;
        if (id != null) {
            idHash = id.hashCode();
        }
        return afterImage + idHash;
    }

    @Override
    public String toString() {
        // The id field is labelled quizId in this output.
        return "QuizzesHighlightResponse(image=" + this.image + ", quizId=" + this.id + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.image);
        parcel.writeString(this.id);
    }

    public static final class Creator implements Parcelable.Creator<QuizzesHighlightResponse> {
        @Override // android.os.Parcelable.Creator
        public QuizzesHighlightResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are evaluated left to right, so the first read string goes to image and
            // the second to id, which matches the order writeToParcel wrote them.
            return new QuizzesHighlightResponse(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public QuizzesHighlightResponse[] newArray(int i) {
            return new QuizzesHighlightResponse[i];
        }
    }
}
