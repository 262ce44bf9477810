/*
 * Outcome block nested in replies such as HoldStatus and RecordingList. Only the numeric code is
 * exposed, and it reads 0 when the JSON omits it.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResultStatus : Serializable {
    fun getCode(): Long {
        return code
    }

    @SerializedName("commandResult")
    private var commandResult: Long = 0

    @SerializedName("msg")
    private var message: String? = null

    @SerializedName("query")
    private var query: String? = null

    @SerializedName("code")
    private var code: Long = 0
}
