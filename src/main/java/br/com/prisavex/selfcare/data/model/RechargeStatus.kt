/*
 * Two recharge status flags, each false when the key is absent.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RechargeStatus : Serializable {

    /**
     * JvmName makes Java callers use hasCourtesy() instead of getHasCourtesy(), and the same
     * applies to the flag below.
     */
    @SerializedName("hasCourtesy")
    @get:JvmName("hasCourtesy")
    val hasCourtesy: Boolean = false

    @SerializedName("hasActiveRecharge")
    @get:JvmName("hasActiveRecharge")
    val hasActiveRecharge: Boolean = false
}
