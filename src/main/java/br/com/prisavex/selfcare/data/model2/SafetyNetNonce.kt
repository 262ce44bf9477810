/*
 * Wraps the nonce string from the JSON key nonce, and it is null when the key is absent.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SafetyNetNonce(@SerializedName("nonce")
                          val nonce: String? = null) : Serializable
