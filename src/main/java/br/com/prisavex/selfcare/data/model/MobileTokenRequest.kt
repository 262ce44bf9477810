/*
 * Request body that pairs an id with a code and sends the token argument under the key
 * mobilePhoneCode.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class MobileTokenRequest(id: String, token: String) {

    @SerializedName("id")
    private val id: String = id

    @SerializedName("mobilePhoneCode")
    private val mobilePhoneCode: String = token

}
