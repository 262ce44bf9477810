/*
 * Holds raw card data under the field names sent in a token request. It compares by value, prints
 * a readable text form, and stores the number with its spaces removed.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreditCard2(
    @SerializedName("type") private val type: String = "credit",
    number: String = "",
    @SerializedName("holder_name") val cardholderName: String = "",
    @SerializedName("exp_month") val expiryMonth: Int = -1,
    @SerializedName("exp_year") val expiryYear: Int = -1,
    @SerializedName("cvv") val cvv: String = ""
) : Serializable {
    /**
     * Constructor input "1234 5678" is stored as "12345678"; other separators such as dashes are
     * kept.
     */
    @SerializedName("number")
    val number: String = number.replace(" ", "")

    /**
     * Compares the stored number, so cards built from the same digits with different spacing are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other === this || other is CreditCard2 && type == other.type
            && number == other.number && cardholderName == other.cardholderName &&
            expiryMonth == other.expiryMonth && expiryYear == other.expiryYear && cvv == other.cvv

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + cardholderName.hashCode()
        result = 31 * result + expiryMonth
        result = 31 * result + expiryYear
        result = 31 * result + cvv.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreditCard(type=$type, number=$number, cardholderName=$cardholderName, expiryMonth=$expiryMonth, expiryYear=$expiryYear, cvv=$cvv)"
    }
}
