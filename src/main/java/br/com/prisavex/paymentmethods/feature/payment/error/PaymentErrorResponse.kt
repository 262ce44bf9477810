/*
 * Turns a payment failure into a PaymentErrorType and, for HTTP errors, the cards listed in the
 * error body. The type is resolved in the constructor. HTTP errors are either marked denied by the
 * caller or parsed from the body with Gson. Unknown hosts become CONNECTION, and anything else
 * becomes SERVICE. Gson fills a second instance of this class from the body's error object, and
 * its cards and paymentError feed the first.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

import br.com.prisavex.paymentmethods.api.model.TransactionCard
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.io.Serializable
import java.net.UnknownHostException
import retrofit2.HttpException

internal class PaymentErrorResponse(error: Throwable, isDenied: Boolean) : Serializable {

    private var errorType: PaymentErrorType? = null

    @SerializedName("paymentError")
    private var paymentError : String? = null
    @SerializedName("cards")
    private var cards : List<TransactionCard>? = null

    /**
     * Cards whose transaction did not succeed; null when no body was parsed or it carried no
     * cards.
     */
    val availableCards: List<TransactionCard>?
        get() = cards?.filterNot { it.isTransactionSuccessful }

    init {
        resolveErrorType(error, isDenied)
    }

    // Falls back to SERVICE when no type has been resolved
    fun getErrorType() = errorType ?: PaymentErrorType.SERVICE

    private fun resolveErrorType(e: Throwable, isDenied: Boolean) {
        errorType = when (e) {
            is HttpException -> if (isDenied) PaymentErrorType.PAYMENT_DENIED else resolveHttpErrorType(e)
            is UnknownHostException -> PaymentErrorType.CONNECTION
            else -> PaymentErrorType.SERVICE
        }
    }

    private fun resolveHttpErrorType(e: HttpException): PaymentErrorType {
        var resolvedErrorType = PaymentErrorType.SERVICE
        try {
            // Reading the body can throw IOException and bad JSON throws JsonSyntaxException; both
            // are swallowed so the result stays SERVICE.
            val stringElement = e.response()?.errorBody()?.string()

            stringElement?.let {
                val error = Gson().fromJson(it, ErrorEnvelope::class.java)

                error?.error?.let {
                    this.cards = it.cards
                    // Example: an error object with paymentError "exceeded" matches EXCEEDED,
                    // while a missing or unmatched value falls back to SERVICE; the cards are kept
                    // either way.
                    resolvedErrorType = PaymentErrorType.values().firstOrNull { paymentErrorType -> paymentErrorType.type == it.paymentError }
                            ?: PaymentErrorType.SERVICE
                }
            }
        } catch(e: IOException) {
        } catch(e: JsonSyntaxException) {
        }
        return resolvedErrorType
    }

    /**
     * Mirrors the body's top-level error object so Gson can map it onto PaymentErrorResponse.
     */
    class ErrorEnvelope {
        @SerializedName("error")
        var error: PaymentErrorResponse? = null
            private set
    }

}
