/*
 * Wraps a possibly null list of DetailedRecharge together with four strings, keeping Gson's JSON
 * keys and making the whole response Parcelable. In the parcel, an int flag (0 for a null list, 1
 * for a present one) comes first. When the list is present, its size follows, then each item is
 * written in place by DetailedRecharge.writeToParcel, and the four strings come last.
 * createFromParcel reads back in that same order.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model com os dados das recargas de cartões para visualização detalhada de todas as recargas do cartão
 */
public final class DetailedRechargesResponse implements Parcelable {

    @SerializedName("recharges")
    private final List<DetailedRecharge> recharges;
    @SerializedName("signatureId")
    private final String signatureId;
    @SerializedName("comercialStatus")
    private final String comercialStatus;
    @SerializedName("type")
    private final String type;
    @SerializedName("status")
    private final String status;

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the object.
     */
    public static final Parcelable.Creator<DetailedRechargesResponse> CREATOR = new Creator();

    public static final class Creator implements android.os.Parcelable.Creator<DetailedRechargesResponse> {

        @Override
        public DetailedRechargesResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // A leading 0 marks a null list; otherwise the size follows, then the items
            List<DetailedRecharge> recharges;
            if (parcel.readInt() == 0) {
                recharges = null;
            } else {
                int size = parcel.readInt();
                recharges = new ArrayList<>(size);
                // Each item is read through DetailedRecharge.CREATOR at the current position, so
                // it uses up exactly the eighteen values that item wrote. For two items the stream
                // is 1, 2, record, record, then the strings.
                for (int i = 0; i != size; i++) {
                    recharges.add(DetailedRecharge.CREATOR.createFromParcel(parcel));
                }
            }
            // The strings are read only after the whole list, which matches where writeToParcel
            // puts them.
            return new DetailedRechargesResponse(recharges, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DetailedRechargesResponse[] newArray(int i) {
            return new DetailedRechargesResponse[i];
        }
    }

    /**
     * Unlike the four strings, recharges is not passed to
     * Intrinsics.isCompatVectorFromResourcesEnabled. A null list is accepted and survives
     * parcelling as the 0 marker.
     */
    public DetailedRechargesResponse(List<DetailedRecharge> recharges, String signatureId, String comercialStatus, String type, String status) {
        Intrinsics.checkNotNullParameter(signatureId, "");
        Intrinsics.checkNotNullParameter(comercialStatus, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(status, "");
        this.recharges = recharges;
        this.signatureId = signatureId;
        this.comercialStatus = comercialStatus;
        this.type = type;
        this.status = status;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public final List<DetailedRecharge> getRecharges() {
        return recharges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DetailedRechargesResponse)) return false;
        DetailedRechargesResponse detailedRechargesResponse = (DetailedRechargesResponse) object;
        // areEqual accepts null on either side, and two lists match when their items match in
        // order under DetailedRecharge.equals.
        if (!Intrinsics.areEqual(recharges, detailedRechargesResponse.recharges)) return false;
        if (!Intrinsics.areEqual(signatureId, detailedRechargesResponse.signatureId))
            return false;
        if (!Intrinsics.areEqual(comercialStatus, detailedRechargesResponse.comercialStatus))
            return false;
        if (!Intrinsics.areEqual(type, detailedRechargesResponse.type)) return false;
        if (!Intrinsics.areEqual(status, detailedRechargesResponse.status)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null list adds 0 here, so hashing does not throw when there are no recharges.
        int i = recharges == null ? 0 : recharges.hashCode();
        i = i * 31 + signatureId.hashCode();
        i = i * 31 + comercialStatus.hashCode();
        i = i * 31 + type.hashCode();
        i = i * 31 + status.hashCode();
        return i;
    }

    @Override
    public String toString() {
        return "DetailedRechargesResponse(recharges=" + recharges + ", signatureId=" + signatureId + ", comercialStatus=" + comercialStatus + ", type=" + type + ", status=" + status + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "");
        // This 0 or 1 flag tells createFromParcel whether a size and items follow.
        if (recharges == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(recharges.size());
            for (DetailedRecharge recharge : recharges) {
                // Items are written inline without a class name, so the reader must rebuild them
                // through DetailedRecharge.CREATOR and not through a generic Parcelable read.
                recharge.writeToParcel(dest, flags);
            }
        }
        dest.writeString(signatureId);
        dest.writeString(comercialStatus);
        dest.writeString(type);
        dest.writeString(status);
    }
}
