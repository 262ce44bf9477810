/*
 * Holds a nonce, a timestamp, an APK package name, certificate and APK digests, and three Boolean
 * flags as Gson reads them from the named keys. All eight fields are final and boxed, so each can
 * be null and none changes after construction. The masked constructor sets any subset of them to
 * null, and the no-arg constructor calls it with every bit set. equals, hashCode and toString
 * cover all eight fields in the same order.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafetyNetResponse implements Serializable {

    @SerializedName("nonce")
    private final String nonce;

    @SerializedName("timestampMs")
    private final Long timestampMs;

    @SerializedName("apkPackageName")
    private final String apkPackageName;

    /**
     * Equality depends on order, because List.equals compares the digests element by element.
     */
    @SerializedName("apkCertificateDigestSha256")
    private final List<String> apkCertificateDigestSha256;

    @SerializedName("apkDigestSha256")
    private final String apkDigestSha256;

    /**
     * A boxed Boolean has three states: true, false, and null when the key is absent. equals
     * treats null as different from false.
     */
    @SerializedName("ctsProfileMatch")
    private final Boolean ctsProfileMatch;

    @SerializedName("basicIntegrity")
    private final Boolean basicIntegrity;

    @SerializedName("isValidSignature")
    private final Boolean isValidSignature;

    public SafetyNetResponse(String nonce, Long timestampMs, String apkPackageName, List<String> apkCertificateDigestSha256, String apkDigestSha256, Boolean ctsProfileMatch, Boolean basicIntegrity, Boolean isValidSignature) {
        super();
        this.nonce = nonce;
        this.timestampMs = timestampMs;
        this.apkPackageName = apkPackageName;
        this.apkCertificateDigestSha256 = apkCertificateDigestSha256;
        this.apkDigestSha256 = apkDigestSha256;
        this.ctsProfileMatch = ctsProfileMatch;
        this.basicIntegrity = basicIntegrity;
        this.isValidSignature = isValidSignature;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public /* synthetic */ SafetyNetResponse(String nonce, Long timestampMs, String apkPackageName, List list, String apkDigestSha256, Boolean ctsProfileMatch, Boolean basicIntegrity, Boolean isValidSignature, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 128 map in declaration order to the eight arguments, and a set bit makes
        // that argument null. Example: mask 6 (bits 2 and 4) nulls timestampMs and apkPackageName.
        this((mask & 1) != 0 ? null : nonce, (mask & 2) != 0 ? null : timestampMs, (mask & 4) != 0 ? null : apkPackageName, (mask & 8) != 0 ? null : list, (mask & 16) != 0 ? null : apkDigestSha256, (mask & 32) != 0 ? null : ctsProfileMatch, (mask & 64) != 0 ? null : basicIntegrity, (mask & 128) != 0 ? null : isValidSignature);
    }

    public SafetyNetResponse() {
        // 255 sets all eight bits, so every field starts as null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafetyNetResponse)) {
            return false;
        }

        SafetyNetResponse myResponse = (SafetyNetResponse) obj;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a field missing on both sides still matches.
        if (!Intrinsics.areEqual((Object) this.nonce, (Object) myResponse.nonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestampMs, myResponse.timestampMs)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.apkPackageName, (Object) myResponse.apkPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkCertificateDigestSha256, myResponse.apkCertificateDigestSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.apkDigestSha256, (Object) myResponse.apkDigestSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctsProfileMatch, myResponse.ctsProfileMatch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicIntegrity, myResponse.basicIntegrity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isValidSignature, myResponse.isValidSignature)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String nonce = this.nonce;
        int i = 0;
        int hashCode = nonce == null ? 0 : nonce.hashCode();

        Long timestampMs = this.timestampMs;
        int hashCode2 = timestampMs == null ? 0 : timestampMs.hashCode();

        String apkPackageName = this.apkPackageName;
        int hashCode3 = apkPackageName == null ? 0 : apkPackageName.hashCode();

        List<String> localList = this.apkCertificateDigestSha256;
        int localHashCode = localList == null ? 0 : localList.hashCode();

        String apkDigestSha256 = this.apkDigestSha256;
        int hashCode4 = apkDigestSha256 == null ? 0 : apkDigestSha256.hashCode();

        Boolean profile = this.ctsProfileMatch;
        int hashCode5 = profile == null ? 0 : profile.hashCode();

        Boolean basicIntegrity = this.basicIntegrity;
        int hashCode6 = basicIntegrity == null ? 0 : basicIntegrity.hashCode();

        Boolean signature = this.isValidSignature;
        if (signature != null) {
            i = signature.hashCode();
        }

        // Folds the eight hashes left to right with multiplier 31; nulls count as 0 and overflow
        // wraps. Example: with only basicIntegrity set to TRUE the result is 1231 * 31 = 38161,
        // because Boolean.TRUE hashes to 1231 and one more field follows it.
        return (((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + localHashCode) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + i;
    }

    @Override
    // java.lang.Object
    public String toString() {
        return "SafetyNetResponse(nonce=" + this.nonce + ", timestampMs=" + this.timestampMs + ", apkPackageName=" + this.apkPackageName + ", apkCertificateDigestSha256=" + this.apkCertificateDigestSha256 + ", apkDigestSha256=" + this.apkDigestSha256 + ", ctsProfileMatch=" + this.ctsProfileMatch + ", basicIntegrity=" + this.basicIntegrity + ", isValidSignature=" + this.isValidSignature + ')';
    }
}
