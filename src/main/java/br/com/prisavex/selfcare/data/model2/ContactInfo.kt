/*
 * Contact details: a list of phone numbers, read from the JSON key phone, plus an email address.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContactInfo : Serializable {
    @SerializedName("phone")
    val phones: List<PhoneNumber>? = null

    @SerializedName("email")
    var email: String = ""
}
