/*
 * Immutable Parcelable triple of url, value and an optional extra string. url and value must be
 * non-null, while extra may be null, and equals, hashCode and the parcel round trip all accept
 * that. The five-argument constructor follows Kotlin's default-argument form and drops extra when
 * its mask bit is set. Creator rebuilds instances from a Parcel in writeToParcel's order.
 */
package br.com.prisavex.models.alternativeFlows.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlternativeFlowButtonActionModel implements Parcelable {

    public static final Parcelable.Creator<AlternativeFlowButtonActionModel> CREATOR = new Creator();

    private final String url;

    private final String value;

    private final String extra;

    // Default-argument constructor: bit 4 of the mask leaves extra unset.
    public AlternativeFlowButtonActionModel(String url, String value, String extra, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 or 6 gives extra null whatever was passed, since both have 4 set; mask 0
        // keeps the passed extra; other bits have no effect here.
        this(url, value, (mask & 4) != 0 ? null : extra);
    }

    /**
     * Names don't match fields: this returns url, isValidPerfMetric returns value, RequestMethod
     * returns extra, which may be null.
     */
    public final String getPercentDownloaded() {
        return this.url;
    }

    public final String isValidPerfMetric() {
        return this.value;
    }

    public final String RequestMethod() {
        return this.extra;
    }

    /**
     * Written in url, value, extra order to match the three readString calls in
     * Creator.ComponentDiscovery$1; a null extra is written as a null string and read back as
     * null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.url);
        parcel.writeString(this.value);
        parcel.writeString(this.extra);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlternativeFlowButtonActionModel)) {
            return false;
        }
        AlternativeFlowButtonActionModel model = (AlternativeFlowButtonActionModel) o;
        if (!Intrinsics.areEqual((Object) this.url, (Object) model.url)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) model.value)) {
            return false;
        }
        // areEqual treats two null extras as equal.
        return Intrinsics.areEqual((Object) this.extra, (Object) model.extra);
    }

    public int hashCode() {
        int hashCode = this.url.hashCode();
        int hashCode2 = this.value.hashCode();
        String str = this.extra;
        // Only extra can be null, so only it gets a 0 fallback; with extra null the result is
        // (url.hashCode() * 31 + value.hashCode()) * 31.
        return (((hashCode * 31) + hashCode2) * 31) + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "AlternativeFlowButtonActionModel(url=" + this.url + ", value=" + this.value + ", extra=" + this.extra + ")";
    }

    public static final class Creator implements Parcelable.Creator<AlternativeFlowButtonActionModel> {
        public final AlternativeFlowButtonActionModel[] getPercentDownloaded(int i) {
            return new AlternativeFlowButtonActionModel[i];
        }

        public final AlternativeFlowButtonActionModel ComponentDiscovery$1(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // A null url or value read from the parcel fails the constructor's checks; a null
            // extra passes through.
            return new AlternativeFlowButtonActionModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public AlternativeFlowButtonActionModel createFromParcel(Parcel parcel) {
            return ComponentDiscovery$1(parcel);
        }

        @Override
        public AlternativeFlowButtonActionModel[] newArray(int i) {
            return getPercentDownloaded(i);
        }
    }

    /**
     * extra gets no check and may be null; only url and value go through Intrinsics.
     */
    public AlternativeFlowButtonActionModel(String url, String value, String extra) {
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(value, "");
        this.url = url;
        this.value = value;
        this.extra = extra;
    }
}
