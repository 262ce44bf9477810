/*
 * Holds an immutable eligibility result: a boolean status plus an optional reason enum. Gson can
 * fill it from the JSON keys "status" and "reason", and Android can pass it between components as
 * a Parcelable. writeToParcel and the nested Creator share one field order: status as an int, then
 * a presence flag followed by the reason's enum name. The two must therefore change together.
 * Equality and hashing use both fields, and a null reason counts as a valid, distinct value.
 */
package br.com.prisavex.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.prisavex.models.alternativeFlows.AlternativeFlowsEligibilityEnum;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EligibilityModel implements Parcelable {

    @SerializedName("status")
    private final boolean status;

    @SerializedName("reason")
    private final AlternativeFlowsEligibilityEnum reason;


    public final boolean getStatus() {
        return status;
    }

    public final AlternativeFlowsEligibilityEnum getReason() {
        return reason;
    }


    public EligibilityModel(
            boolean status,
            AlternativeFlowsEligibilityEnum reason) {
        this.status = status;
        this.reason = reason;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter((Object)parcel, "");
        // Booleans travel as 1 or 0, and fromParcel treats any nonzero int as true.
        parcel.writeInt(status ? 1 : 0);
        // A 0 or 1 presence flag comes before the reason so that a null reason survives the round
        // trip; only the constant's name is written, not its ordinal.
        if (reason == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(reason.name());
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EligibilityModel> CREATOR = (Parcelable.Creator) new EligibilityModel.Creator();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EligibilityModel)) {
            return false;
        } else {
            EligibilityModel model = (EligibilityModel) other;
            if (status != model.status) {
                return false;
            } else {
                return reason == model.reason;
            }
        }
    }

    public int hashCode() {
        // Example: status true with a null reason gives 1 * 31 + 0 = 31, while status false with a
        // null reason gives 0.
        int result = (this.status ? 1 : 0) * 31;
        AlternativeFlowsEligibilityEnum currentReason = reason;
        int reasonHash = 0;
        if (currentReason != null) {
            reasonHash = currentReason.hashCode();
        }
        return (result + reasonHash);
    }

    public String toString() {
        return "EligibilityModel(status=" + status + ", reason=" + reason + ")";
    }


    public static final class Creator implements Parcelable.Creator {

        /**
         * createFromParcel and newArray are the raw-typed Parcelable.Creator entry points, and
         * each forwards to its typed counterpart.
         */
        public Object createFromParcel(Parcel parcel) {
            return this.fromParcel(parcel);
        }

        public final EligibilityModel fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, "");
            boolean status = parcel.readInt() != 0;
            // The flag is read first, and a name is read only when the flag is nonzero; valueOf
            // then throws if that name matches no constant of the enum.
            AlternativeFlowsEligibilityEnum reason = parcel.readInt() == 0 ? null : AlternativeFlowsEligibilityEnum.valueOf(parcel.readString());
            return new EligibilityModel(status, reason);
        }

        public final EligibilityModel[] createArray(int size) {
            return new EligibilityModel[size];
        }

        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    }
}
