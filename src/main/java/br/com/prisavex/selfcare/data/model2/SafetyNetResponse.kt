/*
 * Holds a parsed SafetyNet attestation payload: nonce, timestamp, package name, digests and
 * integrity flags. Every field is private, so outside code reaches the verdict through
 * isIntegrityFailed, which combines the two integrity flags.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SafetyNetResponse(@SerializedName("nonce")
                             private val nonce: String? = null,

                             @SerializedName("timestampMs")
                             private val timestampMs: Long? = null,

                             @SerializedName("apkPackageName")
                             private val apkPackageName: String? = null,

                             @SerializedName("apkCertificateDigestSha256")
                             private val apkCertificateDigestSha256: List<String>? = null,

                             @SerializedName("apkDigestSha256")
                             private val apkDigestSha256: String? = null,

                             @SerializedName("ctsProfileMatch")
                             private val ctsProfileMatch: Boolean? = null,

                             @SerializedName("basicIntegrity")
                             private val basicIntegrity: Boolean? = null,

                             @SerializedName("isValidSignature")
                             private val isValidSignature: Boolean? = null) : Serializable {
    /**
     * True only when both flags are present and both false. basicIntegrity=false with
     * ctsProfileMatch=false gives true, false with true gives false, and a missing flag (null)
     * gives false. The null checks let both values smart-cast to Boolean for the negations.
     */
    val isIntegrityFailed: Boolean
        get() = basicIntegrity != null && ctsProfileMatch != null && !basicIntegrity && !ctsProfileMatch
}
