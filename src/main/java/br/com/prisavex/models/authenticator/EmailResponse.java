/*
 * Gson-mapped e-mail entry made of an id and a value, either of which may be null, that can be
 * passed through a Parcel. writeToParcel and the nested Creator agree on one layout: a presence
 * marker, the id when present, then the value string.
 */
package br.com.prisavex.models.authenticator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EmailResponse implements Parcelable {
    public static final Parcelable.Creator<EmailResponse> CREATOR = new Creator();

    @SerializedName("id")
    private Integer id;

    @SerializedName("value")
    private String value;

    public EmailResponse(Integer id, String value) {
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
        if (!(other instanceof EmailResponse)) {
            return false;
        }
        EmailResponse emailResponse = (EmailResponse) other;
        // Null-aware comparison, so two entries with null ids and equal values are equal.
        if (!Intrinsics.areEqual((Object) this.id, (Object) emailResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) emailResponse.value)) {
            return false;
        }
        return true;
    }

    /**
     * Combines id and value with multiplier 31, treating null as 0; id 2 with value "a" gives 2 *
     * 31 + 97 = 159.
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
        return "EmailResponse(id=" + this.id + ", value=" + this.value + ')';
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter((Object) out, "");
        Integer num = this.id;
        // A null id is written as a lone 0 and a present one as 1 followed by the number; id 7
        // with value "x" writes 1, 7, "x", while a null id writes 0, "x".
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeString(this.value);
    }

    public static final class Creator implements Parcelable.Creator<EmailResponse> {
        public final EmailResponse readFromParcel(Parcel parcel) {
            Integer num;
            Intrinsics.checkNotNullParameter((Object) parcel, "");
            // The marker decides whether a second int follows; reading it unconditionally would
            // shift every later read by one slot.
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = Integer.valueOf(parcel.readInt());
            }
            // The value is read after the id, matching the write order.
            return new EmailResponse(num, parcel.readString());
        }

        public final EmailResponse[] createArray(int i) {
            return new EmailResponse[i];
        }

        public final EmailResponse createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public final EmailResponse[] newArray(int i) {
            return createArray(i);
        }
    }
}
