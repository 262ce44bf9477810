/*
 * Represents a back press as one shared, data-free state that can travel in a Parcel. Writing
 * stores a placeholder int, and reading consumes it and returns INSTANCE, so a round trip keeps
 * identity and reference comparisons still hold.
 */
package br.com.prisavex.authenticator.common.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackStepViewState {

    private BackStepViewState() {
    }

    // Constructor used by the subclasses; the marker argument is ignored.
    public BackStepViewState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class BackPressed extends BackStepViewState implements Parcelable {

        public static final BackPressed INSTANCE = new BackPressed();

        /**
         * Private so INSTANCE stays the only object of this type.
         */
        private BackPressed() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The value carries no meaning; it only gives the parcel one int that the Creator must
            // consume.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {

            public final BackPressed createFromParcelTyped(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Consumed to keep the parcel position in step with writeToParcel; the value is
                // ignored.
                parcel.readInt();
                return BackPressed.INSTANCE;
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return createFromParcelTyped(parcel);
            }

            public final BackPressed[] createArrayTyped(int size) {
                return new BackPressed[size];
            }

            @Override
            public Object[] newArray(int size) {
                return createArrayTyped(size);
            }
        }

        public static final Parcelable.Creator<BackPressed> CREATOR = (Parcelable.Creator) new Creator();
    }
}
