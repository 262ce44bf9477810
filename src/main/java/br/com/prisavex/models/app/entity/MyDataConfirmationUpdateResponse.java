/*
 * Carries a success flag from a Gson response and round-trips it through an Android Parcel.
 * writeToParcel stores it as an int, and the nested Creator, published as CREATOR, rebuilds the
 * object from that int.
 */
package br.com.prisavex.models.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MyDataConfirmationUpdateResponse implements Parcelable {

    public static final Parcelable.Creator<MyDataConfirmationUpdateResponse> CREATOR;

    @SerializedName("success")
    private final boolean success;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stores true as 1 and false as 0, and reading any nonzero int yields true. Any fields
        // added later must be written and read in the same order.
        parcel.writeInt(this.success ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MyDataConfirmationUpdateResponse(final boolean success) {
        this.success = success;
    }

    public static final class Creator implements Parcelable.Creator {

        public final MyDataConfirmationUpdateResponse fromParcel(Parcel parcel) {
            boolean success = parcel.readInt() != 0;
            return new MyDataConfirmationUpdateResponse(success);
        }

        public final MyDataConfirmationUpdateResponse[] createArray(int size) {
            return new MyDataConfirmationUpdateResponse[size];
        }

        /**
         * Framework array requests go through createArray, which returns a typed array of nulls of
         * the requested size.
         */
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
        CREATOR = (Parcelable.Creator) (new MyDataConfirmationUpdateResponse.Creator());
    }
}
