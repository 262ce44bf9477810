/*
 * Bundles the eligibility result, the user's current package and the ordered list of offered
 * downgrade packages, read from JSON by Gson under the keys shown and passed between components as
 * a Parcel. writeToParcel flattens the two nested objects by calling their own writeToParcel
 * directly, then writes a count and each list item, and Creator.fromParcel reads them back in the
 * same order through each nested type's CREATOR. No type tags or lengths mark the nested blocks,
 * so any change to a nested type's parcel layout shifts everything written after it.
 */
package br.com.prisavex.models.downgrade.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class containing info about the downgrade availability, the current package and list of downgrades.
 *
 * @property eligibility Wrapped data about the downgrade availability.
 * @property downgradeListCurrentPackage Wrapped data about the current user package.
 * @property downgradeListPackages The list of downgrade packages available to the user.
 */
public final class DowngradeList implements Parcelable {

    public static final Parcelable.Creator<DowngradeList> CREATOR = new Creator();

    @SerializedName("eligibility")
    private final DowngradeEligibility eligibility;

    @SerializedName("currentPackage")
    private final DowngradeListCurrentPackage currentPackage;

    @SerializedName("downgradePackages")
    private final List<DowngradeListPackage> downgradePackages;

    /**
     * Each argument is checked and throws on null; the list is stored as given, not copied.
     */
    public DowngradeList(
            DowngradeEligibility downgradeEligibility,
            DowngradeListCurrentPackage downgradeListCurrentPackage,
            List<DowngradeListPackage> downgradeListPackages
    ) {
        Intrinsics.checkNotNullParameter(downgradeEligibility, "");
        Intrinsics.checkNotNullParameter(downgradeListCurrentPackage, "");
        Intrinsics.checkNotNullParameter(downgradeListPackages, "");
        this.eligibility = downgradeEligibility;
        this.currentPackage = downgradeListCurrentPackage;
        this.downgradePackages = downgradeListPackages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DowngradeList)) {
            return false;
        }
        DowngradeList other = (DowngradeList) o;
        if (!Intrinsics.areEqual(eligibility, other.eligibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentPackage, other.currentPackage)) {
            return false;
        }
        // List equality compares element by element in order, so the same packages in a different
        // order are not equal.
        if (!Intrinsics.areEqual(downgradePackages, other.downgradePackages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in the order equals compares them;
        // int overflow simply wraps.
        return (eligibility.hashCode() * 31 + currentPackage.hashCode()) * 31 + downgradePackages.hashCode();
    }

    @Override
    public String toString() {
        return "DowngradeList(eligibility=" + eligibility + ", downgradeListCurrentPackage=" + currentPackage
                + ", downgradeListPackages=" + downgradePackages + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Written inline rather than through writeParcelable, so no class name is stored and the
        // reader must call the nested CREATOR directly in this same order.
        eligibility.writeToParcel(parcel, i);
        currentPackage.writeToParcel(parcel, i);
        List packages = downgradePackages;
        // Count prefix: for two packages the parcel holds 2, followed by each package's seven
        // values.
        parcel.writeInt(packages.size());
        Iterator iterator = packages.iterator();
        while (iterator.hasNext()) {
            DowngradeListPackage p = (DowngradeListPackage) iterator.next();
            p.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<DowngradeList> {
        public DowngradeList fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            DowngradeEligibility eligibility = DowngradeEligibility.CREATOR.createFromParcel(parcel);
            DowngradeListCurrentPackage currentPackage = DowngradeListCurrentPackage.CREATOR.createFromParcel(parcel);

            // The count drives the loop: 0 gives an empty list, and a negative count makes the
            // ArrayList constructor throw before any package is read.
            int size = parcel.readInt();
            List downgradePackages = new ArrayList(size);
            for (int i = 0, s = size; i != s; ++i) {
                DowngradeListPackage packages = DowngradeListPackage.CREATOR.createFromParcel(parcel);
                downgradePackages.add(packages);
            }
            return new DowngradeList(eligibility, currentPackage, (List<DowngradeListPackage>) downgradePackages);
        }

        public DowngradeList[] createArray(int size) {
            return new DowngradeList[size];
        }

        @Override
        public DowngradeList createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public DowngradeList[] newArray(int size) {
            return createArray(size);
        }
    }
}
