/*
 * Eligibility result with an optional message that is both Gson-mapped and Parcelable, so it can
 * be passed between Android components. writeToParcel and Creator.readFromParcel must keep the
 * same field order, an int for eligibility followed by the message string; reordering either side
 * misreads the parcel.
 */
package br.com.prisavex.models.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StatusEquipmentRemovalResponse implements Parcelable {
    @SerializedName("eligibility")
    private final boolean eligibility;
    @SerializedName("message")
    private final String message;

    /**
     * Android locates the Creator through this static field named CREATOR when it rebuilds the
     * object from a parcel.
     */
    public static final Parcelable.Creator<StatusEquipmentRemovalResponse> CREATOR = (Parcelable.Creator) new StatusEquipmentRemovalResponse.Creator();

    public StatusEquipmentRemovalResponse(boolean eligibility, String message) {
        this.eligibility = eligibility;
        this.message = message;
    }

    public final boolean isEligibility() {
        return this.eligibility;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // parcel goes through Intrinsics.isCompatVectorFromResourcesEnabled before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "");
        // The boolean travels as 1 or 0; readFromParcel treats any nonzero int as true.
        parcel.writeInt(this.eligibility ? 1 : 0);
        parcel.writeString(this.message);
    }

    public static final class Creator implements Parcelable.Creator {
        /**
         * Backs newArray, which the framework calls to allocate arrays of this type.
         */
        public final StatusEquipmentRemovalResponse[] newTypedArray(int size) {
            return new StatusEquipmentRemovalResponse[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public final StatusEquipmentRemovalResponse readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The int is read first because writeToParcel wrote it before the string.
            boolean eligibility = parcel.readInt() != 0;
            return new StatusEquipmentRemovalResponse(eligibility, parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return newTypedArray(size);
        }
    }
}
