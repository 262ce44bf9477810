/*
 * Wraps a single eligible flag from a Gson response and makes it Parcelable. The flag is written
 * as one int and read back through the nested Creator, which the static CREATOR field exposes to
 * the Android framework.
 */
package br.com.prisavex.models.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MyDataConfirmationResponse implements Parcelable {

    public static final Parcelable.Creator<MyDataConfirmationResponse> CREATOR;

    @SerializedName("eligible")
    private final boolean eligible;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as 1 or 0. fromParcel treats any nonzero int as true, so both sides must stay in
        // step if fields are added.
        parcel.writeInt(this.eligible ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MyDataConfirmationResponse(final boolean eligible) {
        this.eligible = eligible;
    }

    public static final class Creator implements Parcelable.Creator {

        public final MyDataConfirmationResponse fromParcel(Parcel parcel) {
            boolean eligible = parcel.readInt() != 0;
            return new MyDataConfirmationResponse(eligible);
        }

        public final MyDataConfirmationResponse[] createArray(int size) {
            return new MyDataConfirmationResponse[size];
        }

        @Override
        public  Object[] newArray(int size) {
            return this.createArray(size);
        }

        @Override
        public  Object createFromParcel(Parcel parcel) {
            return this.fromParcel(parcel);
        }
    }

    static {
        // Parcelable needs a static CREATOR, and the raw cast adapts the untyped Creator to the
        // generic field.
        CREATOR = (Parcelable.Creator) (new MyDataConfirmationResponse.Creator());
    }
}
