/*
 * Enumerates three result grades that Gson maps from the lowercase JSON strings "best", "medium"
 * and "poor", and that pass between Android components as a Parcelable.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public enum ResultStyle implements Parcelable {
    @SerializedName("best")
    BEST,
    @SerializedName("medium")
    MEDIUM,
    @SerializedName("poor")
    POOR;

    public static final Parcelable.Creator<ResultStyle> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The parcel carries the constant name, such as "MEDIUM", not the JSON form, so
        // createFromParcel can pass it straight to valueOf.
        parcel.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<ResultStyle> {
        @Override
        public final ResultStyle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return ResultStyle.valueOf(parcel.readString());
        }

        @Override
        public final ResultStyle[] newArray(int i) {
            return new ResultStyle[i];
        }
    }
}
