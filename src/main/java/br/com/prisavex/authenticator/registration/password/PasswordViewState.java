/*
 * Models the screen states of a password registration flow as one abstract base with five
 * immutable nested variants. Each variant carries what one screen needs: message codes, validation
 * flags, a title, a visibility value or the typed password. Every variant is Parcelable: it writes
 * its fields as ints and strings, and its nested Creator reads them back in the same order, so the
 * write and read methods must always change together. Equality, hashing and toString are spelled
 * out field by field in the Kotlin data-class style. Three variants also offer a bitmask
 * constructor that fills in default arguments.
 */
package br.com.prisavex.authenticator.registration.password;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordViewState {

	/**
	 * Being private, this constructor can only be reached through the marker overload below. Each
	 * nested variant calls super(null), which resolves to that one-argument overload.
	 */
	private PasswordViewState() {
	}

	public PasswordViewState(DefaultConstructorMarker marker) {
		this();
	}

	public static final class ChangePasswordConfirmViewState extends PasswordViewState
			implements Parcelable {

		/**
		 * Returning 0 declares that no file descriptors are among the values written to the
		 * parcel.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Android looks up this static field by name to rebuild instances from a parcel. The raw
		 * cast adapts the untyped Creator to the declared generic type.
		 */
		public static final Parcelable.Creator<ChangePasswordConfirmViewState> CREATOR =
				(Parcelable.Creator) new Creator();

		private final Integer message;
		private final boolean isCorrect;

		public ChangePasswordConfirmViewState(Integer message, boolean isCorrect) {
			super(null);
			this.message = message;
			this.isCorrect = isCorrect;
		}

		public final Integer getMessage() {
			return this.message;
		}

		public final boolean isCorrect() {
			return this.isCorrect;
		}

		/**
		 * Passes mask 3 (bits 1 and 2), so both arguments are replaced by their defaults: message
		 * null and isCorrect false.
		 */
		public ChangePasswordConfirmViewState() {
			this((Integer) null, false, 3, (DefaultConstructorMarker) null);
		}

		/**
		 * @param message default null
		 * @param isCorrect default false
		 */
		public ChangePasswordConfirmViewState(
				Integer message, boolean isCorrect, int i, DefaultConstructorMarker marker) {
			// Each set bit in i swaps the given argument for its default: bit 1 gives message null
			// and bit 2 gives false. For example, i=2 with message 5 and isCorrect true yields
			// message 5 and isCorrect false. The marker argument is never read.
			this((i & 1) != 0 ? (Integer) null : message, (i & 2) != 0 ? false : isCorrect);
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof ChangePasswordConfirmViewState)) {
				return false;
			} else {
				ChangePasswordConfirmViewState changePasswordConfirmViewState =
						(ChangePasswordConfirmViewState)obj;
				// Intrinsics.areEqual treats two null messages as equal, so states without a
				// message compare on isCorrect alone.
				return !Intrinsics.areEqual(this.message, changePasswordConfirmViewState.message)
								? false
								: this.isCorrect == changePasswordConfirmViewState.isCorrect;
			}
		}

		public int hashCode() {
			// A null message hashes to 0, which keeps the hash consistent with equals. For
			// example, message 5 with isCorrect true gives 5*31+1 = 156.
			int messageHash = this.message == null ? 0 : this.message.hashCode();
			return messageHash * 31 + (this.isCorrect ? 1 : 0);
		}

		public String toString() {
			return "ChangePasswordConfirmViewState(message="
					+ this.message
					+ ", isCorrect="
					+ this.isCorrect
					+ ")";
		}

		@Override
		public void writeToParcel(final Parcel parcel, final int i) {
			Intrinsics.checkNotNullParameter(parcel, "");
			// A presence int is written first because a null Integer has no int form. Message 7
			// with isCorrect false writes 1, 7, 0, while a null message writes only 0, 0.
			if (message == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(message);
			}
			parcel.writeInt(isCorrect ? 1 : 0);
		}

		public static final class Creator implements Parcelable.Creator {

			/**
			 * Backs newArray. Every slot starts as null until the caller fills it.
			 */
			public final PasswordViewState.ChangePasswordConfirmViewState[] createArray(final int i) {
				return new PasswordViewState.ChangePasswordConfirmViewState[i];
			}

			@Override
			public Object createFromParcel(final Parcel parcel) {
				return readFromParcel(parcel);
			}

			public final ChangePasswordConfirmViewState readFromParcel(final Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "");
				// Java evaluates arguments left to right, so the presence flag is read first, then
				// the value (only when the flag is nonzero), then the boolean. This mirrors
				// writeToParcel exactly.
				return new ChangePasswordConfirmViewState(
						parcel.readInt() == 0 ? null : parcel.readInt(),
						parcel.readInt() != 0);
			}

			@Override
			public Object[] newArray(final int i) {
				return createArray(i);
			}
		}
	}

	/**
	 * Shares its fields, defaults, hashing and parcel layout with ChangePasswordConfirmViewState
	 * but is a separate type. Because equals tests instanceof, an instance never equals a confirm
	 * state, even when every field matches.
	 */
	public static final class ChangePasswordViewState extends PasswordViewState
			implements Parcelable {
		@Override
		public int describeContents() {
			return 0;
		}

		public static final Parcelable.Creator<ChangePasswordViewState> CREATOR =
				(Parcelable.Creator) new Creator();

		private final Integer message;
		private final boolean isCorrect;

		public ChangePasswordViewState(Integer message, boolean isCorrect) {
			super(null);
			this.message = message;
			this.isCorrect = isCorrect;
		}

		public final Integer getMessage() {
			return this.message;
		}

		public final boolean isCorrect() {
			return this.isCorrect;
		}

		public ChangePasswordViewState() {
			// Mask 3 selects both defaults, so this builds a state with a null message and
			// isCorrect false.
			this((Integer) null, false, 3, (DefaultConstructorMarker) null);
		}

		/**
		 * @param message default null
		 * @param isCorrect default false
		 */
		public ChangePasswordViewState(
				Integer message,
				boolean isCorrect,
				int i,
				DefaultConstructorMarker marker) {
			this((i & 1) != 0 ? (Integer) null : message, (i & 2) != 0 ? false : isCorrect);
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof ChangePasswordViewState)) {
				return false;
			} else {
				ChangePasswordViewState changePasswordViewState = (ChangePasswordViewState)obj;
				return !Intrinsics.areEqual(this.message, changePasswordViewState.message)
						? false
						: this.isCorrect == changePasswordViewState.isCorrect;
			}
		}

		public int hashCode() {
			int messageHash = this.message == null ? 0 : this.message.hashCode();
			return messageHash * 31 + (this.isCorrect ? 1 : 0);
		}

		public String toString() {
			return "ChangePasswordViewState(message=" + this.message + ", isCorrect=" + this.isCorrect + ")";
		}

		@Override
		public void writeToParcel(final Parcel parcel, final int i) {
			Intrinsics.checkNotNullParameter(parcel, "");
			Integer message = this.message;
			if (message == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				// The value is unboxed only after the null test above, so this branch cannot throw
				// on a missing message.
				parcel.writeInt(message);
			}
			parcel.writeInt(isCorrect ? 1 : 0);
		}

		public static final class Creator implements Parcelable.Creator {
			@Override
			public Object createFromParcel(final Parcel parcel) {
				return readFromParcel(parcel);
			}

			public final PasswordViewState.ChangePasswordViewState readFromParcel(final Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "");
				// The reads happen in the order flag, optional value, boolean, which must stay
				// aligned with the writes in writeToParcel.
				return new ChangePasswordViewState(
						parcel.readInt() == 0 ? null : parcel.readInt(),
						parcel.readInt() != 0);
			}

			public final ChangePasswordViewState[] createArray(final int i) {
				return new PasswordViewState.ChangePasswordViewState[i];
			}

			@Override
			public Object[] newArray(final int i) {
				return createArray(i);
			}
		}
	}

	public static final class PasswordUpdateViewState extends PasswordViewState
			implements Parcelable {
		public static final Parcelable.Creator<PasswordUpdateViewState> CREATOR =
				(Parcelable.Creator) new Creator();

		private final int title;
		private final boolean comeBackFlow;
		private final String passwordTyped;
		private final int warningVisibility;

		/**
		 * passwordTyped must not be null; checkNotNullParameter throws a NullPointerException
		 * otherwise. That check also runs when readFromParcel passes the string it read back.
		 */
		public PasswordUpdateViewState(
				int title, int warningVisibility, String passwordTyped, boolean comeBackFlow) {
			super(null);
			Intrinsics.checkNotNullParameter(passwordTyped, "");
			this.title = title;
			this.warningVisibility = warningVisibility;
			this.passwordTyped = passwordTyped;
			this.comeBackFlow = comeBackFlow;
		}

		public final int getTitle() {
			return this.title;
		}

		public final int getWarningVisibility() {
			return this.warningVisibility;
		}

		public final String getPasswordTyped() {
			return this.passwordTyped;
		}

		public final boolean isComeBackFlow() {
			return this.comeBackFlow;
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof PasswordUpdateViewState)) {
				return false;
			} else {
				PasswordUpdateViewState passwordUpdateViewState = (PasswordUpdateViewState)obj;
				// Fields are compared cheapest first: the two ints, then the string, then the
				// boolean. The first mismatch returns false.
				if (this.title != passwordUpdateViewState.title) {
					return false;
				} else if (this.warningVisibility != passwordUpdateViewState.warningVisibility) {
					return false;
				} else if (!Intrinsics.areEqual(this.passwordTyped, passwordUpdateViewState.passwordTyped)) {
					return false;
				} else {
					return this.comeBackFlow == passwordUpdateViewState.comeBackFlow;
				}
			}
		}

		public int hashCode() {
			// Integer.valueOf(n).hashCode() equals n, so this is the usual multiply-by-31 fold
			// over the four fields in constructor order. For example, title 1, warningVisibility
			// 0, an empty password and comeBackFlow false give ((1*31+0)*31+0)*31+0 = 29791.
			int titleHash = Integer.valueOf(this.title).hashCode();
			int warningVisibilityHash = Integer.valueOf(this.warningVisibility).hashCode();
			int passwordTypedHash = this.passwordTyped.hashCode();
			return ((titleHash * 31 + warningVisibilityHash) * 31 + passwordTypedHash) * 31
					+ (this.comeBackFlow ? 1 : 0);
		}

		public String toString() {
			return "PasswordUpdateViewState(title="
					+ this.title
					+ ", warningVisibility="
					+ this.warningVisibility
					+ ", passwordTyped="
					+ this.passwordTyped
					+ ", comeBackFlow="
					+ this.comeBackFlow
					+ ")";
		}

		/**
		 * Writes title, warningVisibility, passwordTyped and comeBackFlow in that order.
		 * readFromParcel reads them in the same order, so reordering either side shifts every
		 * later field. The flag argument is not used.
		 */
		public void writeToParcel(Parcel parcel, int flag) {
			Intrinsics.checkNotNullParameter(parcel, "");
			parcel.writeInt(this.title);
			parcel.writeInt(this.warningVisibility);
			parcel.writeString(this.passwordTyped);
			parcel.writeInt(this.comeBackFlow ? 1 : 0);
		}

		public static final class Creator implements android.os.Parcelable.Creator {
			public final PasswordViewState.PasswordUpdateViewState[] createArray(final int i) {
				return new PasswordViewState.PasswordUpdateViewState[i];
			}

			@Override
			public Object createFromParcel(final Parcel parcel) {
				return readFromParcel(parcel);
			}

			public final PasswordViewState.PasswordUpdateViewState readFromParcel(final Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "");
				int title = parcel.readInt();
				int warningVisibility = parcel.readInt();
				final String passwordTyped = parcel.readString();
				// Any nonzero int decodes as true, matching the 1 or 0 that writeToParcel emits.
				boolean comeBackFlow = parcel.readInt() != 0;
				return new PasswordViewState.PasswordUpdateViewState(
						title, warningVisibility, passwordTyped, comeBackFlow);
			}

			@Override
			public Object[] newArray(final int i) {
				return createArray(i);
			}
		}
	}

	public static final class PasswordValidateViewState extends PasswordViewState
			implements Parcelable {
		public static final Parcelable.Creator<PasswordValidateViewState> CREATOR =
				(Parcelable.Creator) new Creator();

		private final int message;
		private final boolean isValidated;
		private final boolean buttonEnable;
		private final boolean goNextStep;

		/**
		 * @param goNextStep default true
		 */
		public PasswordValidateViewState(
				boolean buttonEnable,
				int message,
				boolean isValidated,
				boolean goNextStep,
				int i,
				DefaultConstructorMarker marker) {
			// Only bit 8, the fourth argument, is tested, so goNextStep alone has a default, which
			// is true. For example, i=8 with goNextStep false still yields true, while i=0 keeps
			// false. The first three arguments are always taken as given.
			this(buttonEnable, message, isValidated, (i & 8) != 0 ? true : goNextStep);
		}

		public PasswordValidateViewState(boolean buttonEnable, int message, boolean isValidated, boolean goNextStep) {
			super(null);
			this.buttonEnable = buttonEnable;
			this.message = message;
			this.isValidated = isValidated;
			this.goNextStep = goNextStep;
		}

		public final boolean isButtonEnable() {
			return this.buttonEnable;
		}

		public final int getMessage() {
			return this.message;
		}

		public final boolean isValidated() {
			return this.isValidated;
		}

		public final boolean isGoNextStep() {
			return this.goNextStep;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof PasswordValidateViewState)) {
				return false;
			} else {
				PasswordValidateViewState passwordValidateViewState =
						(PasswordValidateViewState)obj;
				// Fields are checked in declaration order, and the first difference returns false.
				if (this.buttonEnable != passwordValidateViewState.buttonEnable) {
					return false;
				} else if (this.message != passwordValidateViewState.message) {
					return false;
				} else if (this.isValidated != passwordValidateViewState.isValidated) {
					return false;
				} else {
					return this.goNextStep == passwordValidateViewState.goNextStep;
				}
			}
		}

		public int hashCode() {
			int buttonEnableHash = this.buttonEnable ? 1 : 0;
			int messageHash = Integer.valueOf(this.message).hashCode();
			int isValidatedHash = this.isValidated ? 1 : 0;
			int goNextStepHash = this.goNextStep ? 1 : 0;
			// For example, buttonEnable true, message 2, isValidated false and goNextStep true
			// give ((1*31+2)*31+0)*31+1 = 31714.
			return ((buttonEnableHash * 31 + messageHash) * 31 + isValidatedHash) * 31 + goNextStepHash;
		}

		public String toString() {
			return "PasswordValidateViewState(buttonEnable="
					+ this.buttonEnable
					+ ", message="
					+ this.message
					+ ", isValidated="
					+ this.isValidated
					+ ", goNextStep="
					+ this.goNextStep
					+ ")";
		}

		/**
		 * Four ints go out in the order buttonEnable, message, isValidated, goNextStep, with each
		 * boolean as 1 or 0. readFromParcel must consume them in the same sequence.
		 */
		public void writeToParcel(Parcel parcel, int flag) {
			Intrinsics.checkNotNullParameter(parcel, "");
			parcel.writeInt(this.buttonEnable ? 1 : 0);
			parcel.writeInt(this.message);
			parcel.writeInt(this.isValidated ? 1 : 0);
			parcel.writeInt(this.goNextStep ? 1 : 0);
		}

		public static final class Creator implements android.os.Parcelable.Creator {
			public final PasswordViewState.PasswordValidateViewState readFromParcel(final Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "");
				// A nonzero int means true, which inverts the 1-or-0 encoding used when writing.
				boolean buttonEnable = parcel.readInt() != 0;
				int message = parcel.readInt();
				boolean isValidated = parcel.readInt() != 0;
				boolean goNextStep = parcel.readInt() != 0;
				return new PasswordViewState.PasswordValidateViewState(buttonEnable, message, isValidated, goNextStep);
			}

			@Override
			public Object createFromParcel(final Parcel parcel) {
				return readFromParcel(parcel);
			}

			public final PasswordViewState.PasswordValidateViewState[] createArray(final int i) {
				return new PasswordViewState.PasswordValidateViewState[i];
			}

			@Override
			public Object[] newArray(final int i) {
				return createArray(i);
			}
		}
	}
	/**
	 * Carries only the typed password. Equality and the hash come from that string alone, so two
	 * states holding the same text are interchangeable.
	 */
	public static final class PasswordValidatedViewState extends PasswordViewState
			implements Parcelable {
		public static final Parcelable.Creator<PasswordValidatedViewState> CREATOR =
				(Parcelable.Creator) new Creator();

		private final String passwordTyped;

		public PasswordValidatedViewState(String passwordTyped) {
			super(null);
			Intrinsics.checkNotNullParameter(passwordTyped, "");
			this.passwordTyped = passwordTyped;
		}

		public final String getPasswordTyped() {
			return this.passwordTyped;
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof PasswordValidatedViewState)) {
				return false;
			} else {
				PasswordValidatedViewState passwordValidatedViewState = (PasswordValidatedViewState)obj;
				// passwordTyped is never null here because the constructor rejects null, so
				// areEqual reduces to a plain string comparison.
				return Intrinsics.areEqual(this.passwordTyped, passwordValidatedViewState.passwordTyped);
			}
		}

		public int hashCode() {
			return this.passwordTyped.hashCode();
		}

		public String toString() {
			return "PasswordValidatedViewState(passwordTyped=" + this.passwordTyped + ")";
		}

		public void writeToParcel(Parcel parcel, int flag) {
			Intrinsics.checkNotNullParameter(parcel, "");
			// The string is the only value in the parcel, so readFromParcel reads exactly one
			// string back.
			parcel.writeString(this.passwordTyped);
		}

		public static final class Creator implements android.os.Parcelable.Creator {
			@Override
			public Object createFromParcel(final Parcel parcel) {
				return readFromParcel(parcel);
			}

			public final PasswordViewState.PasswordValidatedViewState readFromParcel(final Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "");
				// If the parcel yields a null string, the constructor's checkNotNullParameter
				// throws instead of building a state.
				return new PasswordViewState.PasswordValidatedViewState(parcel.readString());
			}

			public final PasswordViewState.PasswordValidatedViewState[] createArray(final int i) {
				return new PasswordViewState.PasswordValidatedViewState[i];
			}

			@Override
			public Object[] newArray(final int i) {
				return createArray(i);
			}
		}
	}
}
