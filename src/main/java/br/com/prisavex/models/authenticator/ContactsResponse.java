/*
 * Holds a contacts payload whose fields Gson fills from the JSON keys named in the annotations,
 * and carries it between Android components as a Parcelable. writeToParcel flattens the two
 * strings, then the e-mail and phone lists (each element written by its own type), then the extra
 * data as a Serializable. The nested Creator reads the same values back in exactly that order, so
 * any change to one side must be mirrored on the other. equals, hashCode and toString cover all
 * five fields in one fixed order.
 */
package br.com.prisavex.models.authenticator;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.prisavex.core.data.model.AdditionalData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsResponse implements Parcelable {
    /**
     * Shared factory that Android uses to rebuild instances from a Parcel; the framework looks it
     * up as a public static field named CREATOR.
     */
    public static final Parcelable.Creator<ContactsResponse> CREATOR = new Creator();

    @SerializedName("flow")
    private String flow;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("emails")
    private List<EmailResponse> emails;

    @SerializedName("phoneNumbers")
    private List<PhoneResponse> phoneNumbers;

    @SerializedName("additionalData")
    private AdditionalData additionalData;

    public ContactsResponse(String flow, String customerId, List<EmailResponse> emails, List<PhoneResponse> phoneNumbers, AdditionalData additionalData) {
        // Throws when flow is null, so a parcel whose first string is null makes readFromParcel
        // fail here.
        Intrinsics.checkNotNullParameter((Object) flow, "");
        this.flow = flow;
        this.customerId = customerId;
        this.emails = emails;
        this.phoneNumbers = phoneNumbers;
        this.additionalData = additionalData;
    }

    public final String getFlow() {
        return flow;
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final List<EmailResponse> getEmails() {
        return emails;
    }

    public final List<PhoneResponse> getPhoneNumbers() {
        return phoneNumbers;
    }

    public final AdditionalData getAdditionalData() {
        return additionalData;
    }

    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsResponse)) {
            return false;
        }
        ContactsResponse contactsResponse = (ContactsResponse) other;
        if (!Intrinsics.areEqual((Object) flow, (Object) contactsResponse.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) customerId, (Object) contactsResponse.customerId)) {
            return false;
        }
        // List equality compares element by element in order, so the same e-mails in a different
        // order make two objects unequal.
        if (!Intrinsics.areEqual((Object) emails, (Object) contactsResponse.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) phoneNumbers, (Object) contactsResponse.phoneNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) additionalData, (Object) contactsResponse.additionalData)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, using 0 for each null nullable field; with only flow
     * set and flow "a", the result is 97 * 31^4 = 97 * 923521 = 89581537, and larger values wrap
     * on int overflow.
     */
    public final int hashCode() {
        String str = this.flow;
        String str2 = this.customerId;
        int i = 0;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        List<EmailResponse> list = this.emails;
        if (list == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = list.hashCode();
        }
        List<PhoneResponse> list2 = this.phoneNumbers;
        if (list2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = list2.hashCode();
        }
        AdditionalData additionalData = this.additionalData;
        if (additionalData != null) {
            i = additionalData.hashCode();
        }
        return (((str.hashCode() * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + i;
    }

    public final String toString() {
        return "ContactsResponse(flow=" + this.flow + ", customerId=" + this.customerId + ", emails=" + this.emails + ", phoneNumbers=" + this.phoneNumbers + ", additionalData=" + this.additionalData + ')';
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter((Object) out, "");
        // The two strings come first, flow before customerId, because readFromParcel reads two
        // strings before anything else.
        out.writeString(this.flow);
        out.writeString(this.customerId);
        // Each list is preceded by a 0/1 marker telling whether it is null
        if (this.emails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size follows the 1 marker so the reader can loop exactly that many times; a
            // two-entry list writes 1, 2, then each entry's own fields.
            out.writeInt(this.emails.size());
            for (EmailResponse writeToParcel : this.emails) {
                writeToParcel.writeToParcel(out, flags);
            }
        }
        if (this.phoneNumbers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.phoneNumbers.size());
            for (PhoneResponse writeToParcel2 : this.phoneNumbers) {
                writeToParcel2.writeToParcel(out, flags);
            }
        }
        // Written last and read last via readSerializable; a null value round-trips as null.
        out.writeSerializable((Serializable) this.additionalData);
    }

    public static final class Creator implements Parcelable.Creator<ContactsResponse> {
        public final ContactsResponse readFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter((Object) parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // Starts as null so a 0 marker for the phones leaves the list null without an else
            // branch.
            ArrayList arrayList2 = null;
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                // A negative count from a malformed parcel makes this constructor throw
                // IllegalArgumentException before the loop runs.
                arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    // EmailResponse's Creator consumes exactly the fields
                    // EmailResponse.writeToParcel wrote, leaving the parcel positioned at the next
                    // element.
                    arrayList.add(EmailResponse.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() != 0) {
                int readInt2 = parcel.readInt();
                arrayList2 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    arrayList2.add(PhoneResponse.CREATOR.createFromParcel(parcel));
                }
            }
            // readSerializable is the last argument and Java evaluates arguments left to right, so
            // it runs after both lists, matching the write order.
            return new ContactsResponse(readString, readString2, arrayList, arrayList2, (AdditionalData) parcel.readSerializable());
        }

        public final ContactsResponse[] createArray(int i) {
            return new ContactsResponse[i];
        }

        public final ContactsResponse createFromParcel(Parcel parcel) {
            // Framework entry point; it only forwards to readFromParcel.
            return readFromParcel(parcel);
        }

        public final ContactsResponse[] newArray(int i) {
            // Supplies typed arrays when the framework unparcels arrays of this class.
            return createArray(i);
        }
    }
}
