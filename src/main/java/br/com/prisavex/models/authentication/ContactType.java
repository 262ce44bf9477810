/*
 * Kind of customer contact, email or phone, that can travel through an Android Parcel.
 * writeToParcel writes the constant's name and CREATOR reads it back with valueOf, so both sides
 * depend on the constant names staying the same. getType, or its static shortcut, resolves free
 * text to a constant ignoring case.
 */
package br.com.prisavex.models.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public enum ContactType implements Parcelable {
    Email, Phone;

    public static final Creator<ContactType> CREATOR = new Creator<ContactType>() {
        @Override
        public ContactType createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            // valueOf needs the exact constant name as written by writeToParcel, and it throws on
            // any other string or on null.
            return ContactType.valueOf(source.readString());
        }

        @Override
        public ContactType[] newArray(int size) {
            return new ContactType[size];
        }
    };

    public static final Companion Companion = new Companion(null);

    /** Companion.getType, as Kotlin callers name it. */
    public static ContactType getType(String value) {
        return Companion.getType(value);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only a string, with no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter((Object) parcel, "");
        parcel.writeString(name());
    }

    public static final class Companion {

        private Companion() {

        }

        // Matches the constant name ignoring case
        public final ContactType getType(String value) {
            // A null argument throws here instead of yielding null.
            Intrinsics.checkNotNullParameter((Object) value, "");
            CharSequence charSequence = value;
            ContactType[] values = values();
            int length = values.length;
            int i = 0;
            // Index loop over values() that returns null once i reaches the array length without a
            // match.
            while (true) {
                if (i < length) {
                    ContactType type = values[i];
                    // Case-insensitive comparison, so "EMAIL", "email" and "Email" all return
                    // Email, while any other text, including an empty string, returns null.
                    if (StringsKt.equals(type.name(), (String) charSequence, true)) {
                        return type;
                    }
                    i++;
                } else {
                    return null;
                }
            }
        }

        public Companion(DefaultConstructorMarker id) {
            this();
        }
    }
}
