/*
 * Carries a status code and a list of Body entries, mapped by Gson from "statusCode" and "body",
 * and moves them between Android components as a Parcelable. writeToParcel writes the code, the
 * list size and then each Body in turn. The nested Creator reads the same three parts back in that
 * order, so the two must change together. The constructor rejects a null list, which lets hashCode
 * and writeToParcel use it without a guard.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDataV2Response implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ContactDataV2Response> CREATOR = (Parcelable.Creator) new ContactDataV2Response.Creator();

    public ContactDataV2Response(long j, List<Body> list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.statusCode = j;
        this.body = list;
    }

    @SerializedName("statusCode")
    private final long statusCode;

    @SerializedName("body")
    private final List<Body> body;

    public final List<Body> getBody() {
        return this.body;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContactDataV2Response) {
                ContactDataV2Response contactDataV2Response = (ContactDataV2Response) obj;
                if (this.statusCode != contactDataV2Response.statusCode) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.body, contactDataV2Response.body)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: statusCode 200 and an empty list give 200·31 + 1 = 6201, as Long.hashCode(200)
        // is 200 and an empty List hashes to 1.
        return (Long.hashCode(this.statusCode) * 31) + this.body.hashCode();
    }

    public String toString() {
        return "ContactDataV2Response(statusCode=" + this.statusCode + ", body=" + this.body + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeLong(this.statusCode);
        List<Body> list = this.body;
        // The size goes first so the reader knows how many Body records follow.
        parcel.writeInt(list.size());
        for (Body writeToParcel : list) {
            writeToParcel.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public final ContactDataV2Response fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            long readLong = parcel.readLong();
            int readInt = parcel.readInt();
            // The count sizes the list; a negative count makes the ArrayList constructor throw
            // before the loop runs.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                // Body's own creator must consume exactly what Body.writeToParcel wrote, or every
                // later read goes out of step.
                arrayList.add(Body.CREATOR.createFromParcel(parcel));
                i++;
            }
            return new ContactDataV2Response(readLong, arrayList);
        }

        public final ContactDataV2Response[] newResponseArray(int i) {
            return new ContactDataV2Response[i];
        }

        public Object[] newArray(int i) {
            return newResponseArray(i);
        }
    }

}
