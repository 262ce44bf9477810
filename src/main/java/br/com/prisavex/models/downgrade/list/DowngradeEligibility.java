/*
 * Holds whether a downgrade is allowed plus an optional reason value, read from JSON by Gson under
 * the keys shown and passed between Android components as a Parcel. writeToParcel and
 * Creator.readFromParcel share one layout: an int for eligibility, then a presence int, then the
 * reason's enum name only when it is present, so both sides must change together.
 */
package br.com.prisavex.models.downgrade.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class containing info about the downgrade availability.
 *
 * @property isEligible Boolean value indicating if the downgrade is available.
 * @property reason     A literal value indicating the reason
 *                      of the eligibility result.
 */
public final class DowngradeEligibility implements Parcelable {

    public static final Parcelable.Creator<DowngradeEligibility> CREATOR = new Creator();

    /**
     * Filled from the JSON key "status", not "isEligible", so renaming this field keeps the same
     * key.
     */
    @SerializedName("status")
    private final boolean isEligible;

    @SerializedName("reason")
    private final DowngradeEligibilityEnum reason;

    public DowngradeEligibility(
            final boolean isEligible,
            final DowngradeEligibilityEnum reason
    ) {
        this.isEligible = isEligible;
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DowngradeEligibility)) {
            return false;
        }
        DowngradeEligibility other = (DowngradeEligibility) o;
        if (isEligible != other.isEligible) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough, and two null reasons
        // count as equal.
        return reason == other.reason;
    }

    @Override
    public int hashCode() {
        int result = isEligible ? 1 : 0;
        // Example: eligible with no reason gives 1 * 31 + 0 = 31, and not eligible with no reason
        // gives 0.
        return result * 31 + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public String toString() {
        return "DowngradeEligibility(isEligible=" + isEligible + ", reason=" + reason + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeInt(isEligible ? 1 : 0);
        if (reason == null) {
            // A missing reason is written as a 0 marker with no string after it, and
            // readFromParcel checks this marker before it reads any string.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(reason.name());
        }
    }

    public static final class Creator implements Parcelable.Creator<DowngradeEligibility> {
        public final DowngradeEligibility readFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            boolean isEligible = in.readInt() != 0;

            // Reads the presence marker first and reads and converts the name only when the marker
            // is nonzero; valueOf throws on a name that matches no constant.
            DowngradeEligibilityEnum reason = in.readInt() == 0 ? null :
                    DowngradeEligibilityEnum.valueOf(in.readString());

            return new DowngradeEligibility(isEligible, reason);
        }


        public final DowngradeEligibility[] createArray(int size) {
            return new DowngradeEligibility[size];
        }


        @Override
        public DowngradeEligibility createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public DowngradeEligibility[] newArray(int i) {
            return createArray(i);
        }
    }
}
