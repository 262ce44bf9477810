/*
 * One phone entry, split into a ddd part, a number and a type. Each keeps its initial value when
 * its key is absent.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhoneNumber : Serializable {
    @SerializedName("ddd")
    var ddd: String = ""

    @SerializedName("number")
    var number: String = ""

    @SerializedName("type")
    val type: String = ""
}
