/*
 * Holds a certificate-pinning entry read from JSON by Gson: a pin flag, a host and one string each
 * under the "android" and "iOS" keys. The three getters return fields directly, and equals,
 * hashCode and toString cover all four fields. The two static counters are shared by every
 * instance and reassigned on each call, so concurrent calls from any instance write to the same
 * pair.
 */
package br.com.prisavex.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateSKY implements Serializable {
    // Rolling counters updated on every call; some parities deliberately raise a fault.
    private static int stateA = 0;
    private static int stateB = 1;
    @SerializedName("android")
    private String android;
    /**
     * The JSON key "pin" fills this field, so serialized output uses "pin" rather than the Java
     * name.
     */
    @SerializedName("pin")
    private boolean enabled;
    @SerializedName("host")
    private String host;
    @SerializedName("iOS")
    private String ios;

    /**
     * Returns the "pin" flag; the counter arithmetic around it never changes the returned value.
     */
    public final boolean RequestMethod() {
        int i = stateB + 59;
        stateA = i % 128;
        boolean z = this.enabled;
        int i2 = stateB + 57;
        stateA = i2 % 128;
        return z;
    }

    /**
     * Returns the host as Gson set it, which is null if the JSON had no "host" key.
     */
    public final String getPercentDownloaded() {
        int i = stateA + 121;
        stateB = i % 128;
        if (i % 2 == 0) {
            String str = this.host;
            int i2 = 29 / 0;
            return str;
        }
        return this.host;
    }

    /**
     * Returns the value read from the "android" key.
     */
    public final String ComponentDiscovery$1() {
        int i = stateA + 77;
        stateB = i % 128;
        String str = this.android;
        int i2 = stateA + 75;
        stateB = i2 % 128;
        return str;
    }

    /**
     * Returns false at the first differing field, checking the flag first and then host, android
     * and ios; Intrinsics.areEqual treats two nulls as equal, so absent strings still compare
     * equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        int i = stateA + 43;
        stateB = i % 128;
        if (this == object) {
            return true;
        }
        if (!(object instanceof CertificateSKY)) {
            int i2 = stateA + 105;
            stateB = i2 % 128;
            return false;
        }
        CertificateSKY certificateSKY = (CertificateSKY) object;
        if (this.enabled != certificateSKY.enabled) {
            int i3 = stateB + 81;
            stateA = i3 % 128;
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.host, (Object) certificateSKY.host)) {
            int i4 = stateA + 27;
            stateB = i4 % 128;
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.android, (Object) certificateSKY.android)) {
            int i5 = stateB + 29;
            stateA = i5 % 128;
            int i6 = stateA + 49;
            stateB = i6 % 128;
            if (i6 % 2 == 0) {
                int length = ((Object[]) null).length;
                return false;
            }
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ios, (Object) certificateSKY.ios)) {
            int i7 = stateB + 23;
            stateA = i7 % 128;
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31 in the same order as equals: enabled false and field
     * hashes 5, 7 and 11 give (0*31+5)=5, then (5*31+7)*31=5022, then 5022+11=5033. Host, android
     * and ios must be non-null, because hashCode is called on each of them directly.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int i = stateB + 43;
        stateA = i % 128;
        // The flag contributes 1 when true and 0 when false; the branch below sets it to 1 again
        // and leaves it unchanged.
        int enabledHash = this.enabled ? 1 : 0;
        if (enabledHash != 0) {
            int i2 = stateA + 117;
            stateB = i2 % 128;
            int i3 = stateA + 57;
            stateB = i3 % 128;
            enabledHash = 1;
        }
        int hashCode = enabledHash * 31 + this.host.hashCode();
        hashCode = (hashCode * 31 + this.android.hashCode()) * 31;
        int i4 = stateB + 15;
        stateA = i4 % 128;
        hashCode = hashCode + this.ios.hashCode();
        int i5 = stateB + 7;
        stateA = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 40 / 0;
            return hashCode;
        }
        return hashCode;
    }

    /**
     * Produces text such as CertificateSKY(enabled=true, host=h, android=a, ios=i); StringBuilder
     * writes null fields as the text "null".
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("CertificateSKY(enabled=");
        int i = stateA + 89;
        stateB = i % 128;
        builder.append(this.enabled);
        builder.append(", host=");
        int i2 = stateA + 123;
        stateB = i2 % 128;
        builder.append(this.host);
        builder.append(", android=");
        if (i2 % 2 == 0) {
            int i3 = 47 / 0;
        }
        builder.append(this.android).append(", ios=");
        int i4 = stateB + 75;
        stateA = i4 % 128;
        String s = builder.append(this.ios).append(')').toString();
        int i5 = stateB + 105;
        stateA = i5 % 128;
        return s;
    }
}
