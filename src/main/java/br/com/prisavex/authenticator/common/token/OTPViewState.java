/*
 * Holds the success state of a one-time-password step: an int subtitle plus an input string, with
 * value equality and Parcel support. writeToParcel stores the int and then the string, and the
 * Creator reads them back in that order to rebuild an equal state.
 */
package br.com.prisavex.authenticator.common.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OTPViewState {

    private OTPViewState() {
    }

    // Constructor used by the subclasses; the marker argument is ignored.
    public OTPViewState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class OTPSuccess extends OTPViewState implements Parcelable {

        private final int subtitle;
        private final String inputData;

        public OTPSuccess(int subtitle, String inputData) {
            super(null);
            // Throws if inputData is null, which lets hashCode and the parcel code use it without
            // checks.
            Intrinsics.checkNotNullParameter(inputData, "");
            this.subtitle = subtitle;
            this.inputData = inputData;
        }

        public final int getSubtitle() {
            return this.subtitle;
        }

        public final String getInputData() {
            return this.inputData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OTPSuccess)) {
                return false;
            }
            OTPSuccess other = (OTPSuccess) o;
            // Both fields must match; for example (1, "a") differs from (2, "a").
            return this.subtitle == other.subtitle && Intrinsics.areEqual((Object) this.inputData, (Object) other.inputData);
        }

        @Override
        public int hashCode() {
            // Combines the fields as 31 * subtitle hash + input hash; for example subtitle 2 and
            // inputData "a" give 2 * 31 + 97 = 159.
            return (Integer.hashCode(this.subtitle) * 31) + this.inputData.hashCode();
        }

        @Override
        public String toString() {
            // The input string appears verbatim in this text.
            return "OTPSuccess(subtitle=" + this.subtitle + ", inputData=" + this.inputData + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "");
            parcel.writeInt(this.subtitle);
            // Order matters: the Creator reads an int first and then a string.
            parcel.writeString(this.inputData);
        }

        public static final class Creator implements Parcelable.Creator {

            public final OTPSuccess createFromParcelTyped(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Java evaluates arguments left to right, so readInt runs before readString and
                // matches the write order; a null from readString makes the constructor throw.
                return new OTPSuccess(parcel.readInt(), parcel.readString());
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return createFromParcelTyped(parcel);
            }

            public final OTPSuccess[] createArrayTyped(int size) {
                return new OTPSuccess[size];
            }

            @Override
            public Object[] newArray(int size) {
                return createArrayTyped(size);
            }
        }

        public static final Parcelable.Creator<OTPSuccess> CREATOR = (Parcelable.Creator) new Creator();
    }
}
