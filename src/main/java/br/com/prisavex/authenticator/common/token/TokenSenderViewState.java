/*
 * Describes the states of a screen that sends a token and counts down until it can be resent:
 * loading, time remaining, resend blocked, text expired and user blocked. Four of the five are
 * singletons with no data, reached through INSTANCE, while TimeLeft carries a value. Every state
 * except Loading implements Parcelable, the singletons by writing a placeholder int and returning
 * INSTANCE on read, and TimeLeft by writing its string. The singletons do not override equals, so
 * they compare by identity, which works because each of those types has one instance.
 */
package br.com.prisavex.authenticator.common.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenSenderViewState {

    private TokenSenderViewState() {
    }

    // Constructor used by the subclasses; the marker argument is ignored.
    public TokenSenderViewState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Not Parcelable, so unlike its siblings it cannot be written to a Parcel with
     * writeParcelable.
     */
    public static final class Loading extends TokenSenderViewState {

        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class TimeLeft extends TokenSenderViewState implements Parcelable {

        /**
         * Remaining time as text, stored as given with no format check.
         */
        private final String time;

        public TimeLeft(String time) {
            super(null);
            // Throws if time is null, so hashCode and writeToParcel can use it directly.
            Intrinsics.checkNotNullParameter(time, "");
            this.time = time;
        }

        public final String getTime() {
            return this.time;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimeLeft)) {
                return false;
            }
            // Compares the text, not a parsed duration, so "1:00" and "01:00" are different
            // states.
            return Intrinsics.areEqual((Object) this.time, (Object) ((TimeLeft) o).time);
        }

        @Override
        public int hashCode() {
            return this.time.hashCode();
        }

        @Override
        public String toString() {
            return "TimeLeft(time=" + this.time + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The only field written; createFromParcelTyped reads exactly one string back.
            parcel.writeString(this.time);
        }

        public static final class Creator implements Parcelable.Creator {

            public final TimeLeft createFromParcelTyped(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // A null from readString makes the constructor throw.
                return new TimeLeft(parcel.readString());
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return createFromParcelTyped(parcel);
            }

            public final TimeLeft[] createArrayTyped(int size) {
                return new TimeLeft[size];
            }

            @Override
            public Object[] newArray(int size) {
                return createArrayTyped(size);
            }
        }

        /**
         * Static field Android looks up by name when rebuilding a TimeLeft from a Parcel.
         */
        public static final Parcelable.Creator<TimeLeft> CREATOR = (Parcelable.Creator) new Creator();
    }

    public static final class ResendBlocked extends TokenSenderViewState implements Parcelable {

        public static final ResendBlocked INSTANCE = new ResendBlocked();

        /**
         * Private so INSTANCE is the only ResendBlocked.
         */
        private ResendBlocked() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Placeholder only; the Creator reads and discards it.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {

            public final ResendBlocked createFromParcelTyped(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                parcel.readInt();
                // Returning the shared instance keeps identity across a parcel round trip.
                return ResendBlocked.INSTANCE;
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return createFromParcelTyped(parcel);
            }

            public final ResendBlocked[] createArrayTyped(int size) {
                return new ResendBlocked[size];
            }

            @Override
            public Object[] newArray(int size) {
                return createArrayTyped(size);
            }
        }

        public static final Parcelable.Creator<ResendBlocked> CREATOR = (Parcelable.Creator) new Creator();
    }

    public static final class TextExpired extends TokenSenderViewState implements Parcelable {

        public static final TextExpired INSTANCE = new TextExpired();

        private TextExpired() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Same placeholder scheme as ResendBlocked: one int written, read back and ignored.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {

            public final TextExpired createFromParcelTyped(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                parcel.readInt();
                // Returns the singleton rather than a new object, so reference checks still match.
                return TextExpired.INSTANCE;
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return createFromParcelTyped(parcel);
            }

            public final TextExpired[] createArrayTyped(int size) {
                return new TextExpired[size];
            }

            @Override
            public Object[] newArray(int size) {
                return createArrayTyped(size);
            }
        }

        public static final Parcelable.Creator<TextExpired> CREATOR = (Parcelable.Creator) new Creator();
    }

    public static final class UserBlocked extends TokenSenderViewState implements Parcelable {

        public static final UserBlocked INSTANCE = new UserBlocked();

        private UserBlocked() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Written only so the Creator has one int to consume; the value 1 is never inspected.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {

            public final UserBlocked createFromParcelTyped(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Must stay in step with writeToParcel; dropping this read would shift any data
                // that follows in the parcel.
                parcel.readInt();
                return UserBlocked.INSTANCE;
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return createFromParcelTyped(parcel);
            }

            public final UserBlocked[] createArrayTyped(int size) {
                return new UserBlocked[size];
            }

            @Override
            public Object[] newArray(int size) {
                return createArrayTyped(size);
            }
        }

        /**
         * Android finds this field by name to rebuild the state; the raw cast adapts the untyped
         * Creator.
         */
        public static final Parcelable.Creator<UserBlocked> CREATOR = (Parcelable.Creator) new Creator();
    }
}
