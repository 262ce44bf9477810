/*
 * Request body for an image upload. Callers set the customer id and the content, while contentType
 * and contentEncoding default to image/jpeg and base64.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class ImageUploadRequest {

    /**
     * Sent under the lowercase key customerid, not customerId.
     */
    @SerializedName("customerid")
    private var customerId: String? = null

    /**
     * Should hold base64 text, to match the contentEncoding value sent with it.
     */
    @SerializedName("content")
    private var content: String? = null

    @SerializedName("contentType")
    private var contentType: String? = "image/jpeg"

    @SerializedName("contentEncoding")
    private var contentEncoding: String? = "base64"

    fun setCustomerId(customerId: String?) {
        this.customerId = customerId
    }

    fun setContent(content: String?) {
        this.content = content
    }

}
