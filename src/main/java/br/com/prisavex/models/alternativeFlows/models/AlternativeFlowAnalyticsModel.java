/*
 * Immutable Parcelable holder of five non-null strings: a page hash, action and close button
 * hashes, a product name and a screen category. Values enter either through the constructor, which
 * rejects null, or through Creator, which reads them back from a Parcel in the order writeToParcel
 * wrote them. Equality, hashing and toString cover all five fields.
 */
package br.com.prisavex.models.alternativeFlows.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AlternativeFlowAnalyticsModel implements Parcelable {

    public static final Parcelable.Creator<AlternativeFlowAnalyticsModel> CREATOR = new Creator();

    private final String pageHash;

    private final String actionButtonHash;

    private final String closeButtonHash;

    private final String productName;

    private final String screenCategory;

    public AlternativeFlowAnalyticsModel(String pageHash, String actionButtonHash, String closeButtonHash, String productName, String screenCategory) {
        // checkNotNullParameter throws on a null argument, so every field is non-null once
        // construction succeeds; hashCode depends on that.
        Intrinsics.checkNotNullParameter(pageHash, "");
        Intrinsics.checkNotNullParameter(actionButtonHash, "");
        Intrinsics.checkNotNullParameter(closeButtonHash, "");
        Intrinsics.checkNotNullParameter(productName, "");
        Intrinsics.checkNotNullParameter(screenCategory, "");
        this.pageHash = pageHash;
        this.actionButtonHash = actionButtonHash;
        this.closeButtonHash = closeButtonHash;
        this.productName = productName;
        this.screenCategory = screenCategory;
    }

    /**
     * Accessor names don't match fields: this returns pageHash, RequestMethod actionButtonHash,
     * ComponentDiscovery$1 closeButtonHash, isCompatVectorFromResourcesEnabled productName,
     * isValidPerfMetric screenCategory.
     */
    public final String getPercentDownloaded() {
        return this.pageHash;
    }

    public final String RequestMethod() {
        return this.actionButtonHash;
    }

    public final String ComponentDiscovery$1() {
        return this.closeButtonHash;
    }

    public final String isCompatVectorFromResourcesEnabled() {
        return this.productName;
    }

    public final String isValidPerfMetric() {
        return this.screenCategory;
    }

    /**
     * This field order is the parcel format; Creator.isValidPerfMetric reads the strings back in
     * exactly this order, so reordering either side swaps values between fields.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.pageHash);
        parcel.writeString(this.actionButtonHash);
        parcel.writeString(this.closeButtonHash);
        parcel.writeString(this.productName);
        parcel.writeString(this.screenCategory);
    }

    /**
     * Only strings are written, with no file descriptors, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlternativeFlowAnalyticsModel)) {
            return false;
        }
        AlternativeFlowAnalyticsModel model = (AlternativeFlowAnalyticsModel) o;
        // Intrinsics.areEqual is a null-tolerant equals; fields are compared in declaration order
        // and the first mismatch returns false.
        if (!Intrinsics.areEqual((Object) this.pageHash, (Object) model.pageHash)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.actionButtonHash, (Object) model.actionButtonHash)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.closeButtonHash, (Object) model.closeButtonHash)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.productName, (Object) model.productName)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.screenCategory, (Object) model.screenCategory);
    }

    public int hashCode() {
        // Combines the five field hashes with multiplier 31 in declaration order; calling hashCode
        // directly on each field relies on the constructor having rejected nulls.
        return (((((((this.pageHash.hashCode() * 31) + this.actionButtonHash.hashCode()) * 31) + this.closeButtonHash.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.screenCategory.hashCode();
    }

    public String toString() {
        return "AlternativeFlowAnalyticsModel(pageHash=" + this.pageHash + ", actionButtonHash=" + this.actionButtonHash + ", closeButtonHash=" + this.closeButtonHash + ", productName=" + this.productName + ", screenCategory=" + this.screenCategory + ")";
    }

    /**
     * Rebuilds instances for the Parcelable framework; createFromParcel and newArray delegate to
     * the two named methods.
     */
    public static final class Creator implements Parcelable.Creator<AlternativeFlowAnalyticsModel> {
        /**
         * Returns an array of length i with every slot null, as newArray requires.
         */
        public final AlternativeFlowAnalyticsModel[] ComponentDiscovery$1(int i) {
            return new AlternativeFlowAnalyticsModel[i];
        }

        @Override
        public AlternativeFlowAnalyticsModel createFromParcel(Parcel parcel) {
            return isValidPerfMetric(parcel);
        }

        public final AlternativeFlowAnalyticsModel isValidPerfMetric(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // A null string read from the parcel fails the constructor's null check instead of
            // producing a model with a missing field.
            return new AlternativeFlowAnalyticsModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public AlternativeFlowAnalyticsModel[] newArray(int i) {
            return ComponentDiscovery$1(i);
        }
    }
}
