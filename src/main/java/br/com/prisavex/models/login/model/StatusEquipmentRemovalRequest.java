/*
 * Carries a smart card and a signature id, both required to be non-null, as a request that maps to
 * JSON keys and can be passed between Android components as a Parcelable. writeToParcel writes the
 * two strings in a fixed order. The nested Creator reads them back in that same order and rebuilds
 * the object through the checking constructor.
 */
package br.com.prisavex.models.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StatusEquipmentRemovalRequest implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<StatusEquipmentRemovalRequest> CREATOR = new Creator();

    @SerializedName("smartCard")
    private final String smartCard;

    @SerializedName("signatureId")
    private final String signatureId;

    public StatusEquipmentRemovalRequest(String smartCard, String signatureId) {
        Intrinsics.checkNotNullParameter(smartCard, "");
        Intrinsics.checkNotNullParameter(signatureId, "");
        this.smartCard = smartCard;
        this.signatureId = signatureId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.smartCard);
        parcel.writeString(this.signatureId);
    }

    public static final class Creator implements Parcelable.Creator<StatusEquipmentRemovalRequest> {

        public final StatusEquipmentRemovalRequest fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are evaluated left to right, so the first string read becomes smartCard
            // and the second becomes signatureId, mirroring writeToParcel.
            return new StatusEquipmentRemovalRequest(parcel.readString(), parcel.readString());
        }

        @Override
        public StatusEquipmentRemovalRequest createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public final StatusEquipmentRemovalRequest[] newRequestArray(int size) {
            return new StatusEquipmentRemovalRequest[size];
        }

        @Override
        public StatusEquipmentRemovalRequest[] newArray(int size) {
            return newRequestArray(size);
        }
    }
}
