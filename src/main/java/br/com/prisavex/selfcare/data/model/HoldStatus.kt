/*
 * Parsed hold reply whose only exposed value is the nested ResultStatus; hold and key are read
 * from JSON but have no accessor here.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HoldStatus : Serializable {
    @SerializedName("hold")
    private var hold: String? = null

    @SerializedName("key")
    private var key: String? = null

    fun getStatus(): ResultStatus? {
        return status
    }

    @SerializedName("status")
    private var status: ResultStatus? = null
}
