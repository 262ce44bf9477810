/*
 * Holds an immutable pair of strings, an icon image and a description, that can be passed between
 * Android components through a Parcel. The nested creator rebuilds an instance by reading both
 * strings in the same order that writeToParcel writes them. Equality and hashing use both fields.
 */
package br.com.prisavex.selfcare.features.store.product.advantage;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StoreProductAdvantage implements Parcelable {
	/**
	 * Android finds this public static field by name when it rebuilds instances from a Parcel.
	 */
	public static final Parcelable.Creator<StoreProductAdvantage> CREATOR = new StoreProductAdvantage.Creator();
	private final String iconImage;
	private final String description;

	public static final class Creator implements android.os.Parcelable.Creator<StoreProductAdvantage> {

		@Override
		public final StoreProductAdvantage createFromParcel(Parcel parcel) {
			return readAdvantage(parcel);
		}

		@Override
		public final StoreProductAdvantage[] newArray(int i) {
			return createArray(i);
		}

		public final StoreProductAdvantage[] createArray(int i) {
			return new StoreProductAdvantage[i];
		}

		public final StoreProductAdvantage readAdvantage(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "");
			// Reads the icon first and then the description, matching the write order. If either
			// read gives null, the constructor's check throws.
			return new StoreProductAdvantage(parcel.readString(), parcel.readString());
		}

	}

	public StoreProductAdvantage(String iconImage, String description) {
		// Non-null checks on both parameters
		Intrinsics.checkNotNullParameter(iconImage, "");
		Intrinsics.checkNotNullParameter(description, "");
		this.iconImage = iconImage;
		this.description = description;
	}

	public final String getIconImage() {
		return iconImage;
	}

	public final String getDescription() {
		return description;
	}

	@Override
	public int describeContents() {
		// Returns zero because only strings are written, with no file descriptors.
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StoreProductAdvantage)) {
			return false;
		}
		StoreProductAdvantage storeProductAdvantage = (StoreProductAdvantage) obj;
		if (!Intrinsics.areEqual((Object) this.iconImage, (Object) storeProductAdvantage.iconImage)) {
			return false;
		}
		return Intrinsics.areEqual((Object) this.description, (Object) storeProductAdvantage.description);
	}

	@Override
	public int hashCode() {
		// Multiplying the first hash by 31 keeps field order significant: hashes 1 and 2 give
		// 1*31+2 = 33, while swapped they give 2*31+1 = 63.
		return (this.iconImage.hashCode() * 31) + this.description.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder("StoreProductAdvantage(iconImage=");
		stringBuilder.append(this.iconImage);
		stringBuilder.append(", description=");
		stringBuilder.append(this.description);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "");
		// This order must stay in step with readAdvantage, or the two fields come back swapped.
		parcel.writeString(this.iconImage);
		parcel.writeString(this.description);
	}

}
