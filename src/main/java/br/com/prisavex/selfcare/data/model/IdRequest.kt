/*
 * Request body that serializes a single id string under the key id.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class IdRequest(id: String) {

    @SerializedName("id")
    private val id: String = id

}
