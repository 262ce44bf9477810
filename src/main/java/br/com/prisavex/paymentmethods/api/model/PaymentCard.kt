/*
 * Describes one card's share of a multi-card payment: a fresh gateway token or a saved-card id,
 * the amount charged to it, and its installments. Equality and hashing cover every field, so
 * identical entries compare equal.
 */
package br.com.prisavex.paymentmethods.api.model

import br.com.prisavex.models.paymentmethods.api.Gateways
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentCard(
    @SerializedName("gatewayCreditCardToken") private val gatewayCreditCardToken: String = "",
    @SerializedName("gatewayCreditCardId") private val gatewayCreditCardId: String? = null,
    @SerializedName("gatewayId") private val gatewayId: String = Gateways.MP_GATEWAY_ID.id.toString(),
    @SerializedName("saveCard") private val saveCard: Boolean = false,
    @SerializedName("installments") private val installments: Int = 1,
    @SerializedName("amount") private val amount: Float,
    @SerializedName("nicknameCard") private val nicknameCard: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean = other === this || other is PaymentCard
            && gatewayCreditCardToken == other.gatewayCreditCardToken
            && gatewayCreditCardId == other.gatewayCreditCardId
            && gatewayId == other.gatewayId
            && saveCard == other.saveCard
            && installments == other.installments
            && amount.compareTo(other.amount) == 0
            && nicknameCard == other.nicknameCard

    /**
     * Folds each field into a 31-multiplier hash, with 0 for a null id or nickname and 1 or 0 for
     * saveCard, so cards that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = gatewayCreditCardToken.hashCode()
        result = 31 * result + (gatewayCreditCardId?.hashCode() ?: 0)
        result = 31 * result + gatewayId.hashCode()
        result = 31 * result + (if (saveCard) 1 else 0)
        result = 31 * result + installments
        result = 31 * result + amount.hashCode()
        result = 31 * result + (nicknameCard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label reads MultipleCreditCard rather than PaymentCard.
        return "MultipleCreditCard(gatewayCreditCardToken=$gatewayCreditCardToken, gatewayCreditCardId=$gatewayCreditCardId, gatewayId=$gatewayId, saveCard=$saveCard, installments=$installments, amount=$amount, nicknameCard=$nicknameCard)"
    }
}
