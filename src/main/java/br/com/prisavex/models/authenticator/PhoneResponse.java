/*
 * Gson-mapped phone entry made of an id and a value, either possibly null, that travels through a
 * Parcel. Its write and read sides share a layout of a presence marker, the id when present, then
 * the value string.
 */
package br.com.prisavex.models.authenticator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneResponse implements Parcelable {
    public static final Parcelable.Creator<PhoneResponse> CREATOR = new Creator();

    @SerializedName("id")
    private Integer id;

    @SerializedName("value")
    private String value;

    public PhoneResponse(Integer id, String value) {
        this.id = id;
        this.value = value;
    }

    public final Integer getId() {
        return id;
    }

    public final String getValue() {
        return value;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneResponse)) {
            return false;
        }
        PhoneResponse phoneResponse = (PhoneResponse) other;
        // Null-aware comparison, so null ids on both sides count as equal.
        if (!Intrinsics.areEqual((Object) this.id, (Object) phoneResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) phoneResponse.value)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes id and value with multiplier 31, using 0 for null; id null with value "a" gives 0 * 31
     * + 97 = 97.
     */
    public final int hashCode() {
        Integer num = this.id;
        int i = 0;
        int hashCode;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        String str = this.value;
        if (str != null) {
            i = str.hashCode();
        }
        return (hashCode * 31) + i;
    }

    public final String toString() {
        return "PhoneResponse(id=" + this.id + ", value=" + this.value + ')';
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter((Object) out, "");
        Integer num = this.id;
        // Marker 0 means no id follows; id 3 with value "y" writes 1, 3, "y", and a null id writes
        // 0, "y".
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeString(this.value);
    }

    public static final class Creator implements Parcelable.Creator<PhoneResponse> {
        public final PhoneResponse readFromParcel(Parcel parcel) {
            Integer num;
            Intrinsics.checkNotNullParameter((Object) parcel, "");
            // Only a nonzero marker is followed by the id, so this check keeps the string read
            // aligned.
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = Integer.valueOf(parcel.readInt());
            }
            // The value string comes after the optional id, as writeToParcel put it.
            return new PhoneResponse(num, parcel.readString());
        }

        public final PhoneResponse[] createArray(int i) {
            return new PhoneResponse[i];
        }

        public final PhoneResponse createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public final PhoneResponse[] newArray(int i) {
            return createArray(i);
        }
    }
}
