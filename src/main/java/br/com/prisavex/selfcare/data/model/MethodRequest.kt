/*
 * Request body naming a single method as a nullable string.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class MethodRequest {

    @SerializedName("method")
    var method: String? = null
}
