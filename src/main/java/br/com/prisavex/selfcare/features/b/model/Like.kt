/*
 * Holds a like status whose var field can be changed after parsing.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Like(
        @SerializedName("status")
        var status: String?
) : Serializable
