/*
 * Generic wrapper for a list reply, with a status_code and a body of T items; body starts as an
 * empty list.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListResponse<T> : Serializable {
    @SerializedName("status_code")
    private var status_code: Int? = null

    fun getBody(): List<T> {
        return body
    }

    fun setBody(body: List<T>) {
        this.body = body
    }

    /**
     * Gson can fill T only when given the full generic type, such as a TypeToken; with a raw class
     * the elements become generic maps.
     */
    @SerializedName("body")
    private var body: List<T> = emptyList()
}
