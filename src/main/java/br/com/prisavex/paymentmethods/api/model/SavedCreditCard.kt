/*
 * Receives one card from the saved-cards list, with its brand, last digits, expiry and nickname.
 * checked is the only mutable field, so it can track a selection. Equality, hashing and text cover
 * every field, checked included.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class SavedCreditCard : Serializable {
    @SerializedName("creditCardId") val creditCardId: String? = null
    @SerializedName("brand") val brand: String? = null
    /**
     * Expiry month and year default to 0 when the server omits them.
     */
    @SerializedName("expMonth") val expMonth: Int = 0
    @SerializedName("expYear") val expYear: Int = 0
    @SerializedName("nicknameCard") val nicknameCard: String? = null
    @SerializedName("lastDigits") val lastDigits: String? = null
    @SerializedName("creationDate") private val creationDate: Date? = null
    /**
     * Because checked feeds equals and hashCode, changing it changes the card's hash; a card held
     * in a HashSet or used as a HashMap key is then no longer found there.
     */
    @SerializedName("checked") var checked: Boolean = false

    override fun equals(other: Any?): Boolean = other === this || other is SavedCreditCard
            && creditCardId == other.creditCardId
            && brand == other.brand
            && expMonth == other.expMonth
            && expYear == other.expYear
            && nicknameCard == other.nicknameCard
            && lastDigits == other.lastDigits
            && creationDate == other.creationDate
            && checked == other.checked

    /**
     * Uses the same 31-multiplier fold as the other models, with checked contributing 1 or 0.
     */
    override fun hashCode(): Int {
        var result = creditCardId?.hashCode() ?: 0
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + expMonth
        result = 31 * result + expYear
        result = 31 * result + (nicknameCard?.hashCode() ?: 0)
        result = 31 * result + (lastDigits?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SavedCreditCard(creditCardId=$creditCardId, brand=$brand, expMonth=$expMonth, expYear=$expYear, nicknameCard=$nicknameCard, lastDigits=$lastDigits, creationDate=$creationDate, checked=$checked)"
    }
}
