package br.com.prisavex.paymentmethods.feature.payment.error

import br.com.prisavex.models.paymentmethods.PaymentErrorType
import br.com.prisavex.models.paymentmethods.api.model.TransactionCard
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException
import java.io.IOException
import java.io.Serializable
import java.net.UnknownHostException

/**
 * Classifies errors resulting from a Credit Card Payment Request. Also may store information about
 * the user's [TransactionCard]s.
 *
 * @property errorType the type of the error which occurred
 * @property cards the user's [TransactionCard]s
 */
class CreditCardPaymentError(error: Throwable, isGeneralErrorModal: Boolean) : Serializable {

    @SerializedName("cards")
    private var cards: List<TransactionCard>? = null

    @SerializedName("paymentError")
    private var paymentError: String? = null

    private var errorType: PaymentErrorType? = null

    val errorTypeOrDefault: PaymentErrorType
        get() = errorType ?: PaymentErrorType.SERVICE

    val activeCards: List<TransactionCard>?
        get() = cards?.filterNot {
            it.isInactive()
        }

    init {
        classify(error, isGeneralErrorModal)
    }

    /**
     * Classifies the error which occurred.
     *
     * @param error error that occurred
     * @param isGeneralErrorModal whether an HTTP error counts as a denied payment
     */
    private fun classify(error: Throwable, isGeneralErrorModal: Boolean) {
        errorType = when {
            error is HttpException -> {
                if (isGeneralErrorModal) PaymentErrorType.PAYMENT_DENIED
                else errorTypeFor(error)
            }
            error is UnknownHostException -> PaymentErrorType.CONNECTION
            else -> PaymentErrorType.SERVICE
        }
    }

    /**
     * Classifies the error.
     *
     * @param error exception that occurred
     */
    private fun errorTypeFor(error: HttpException): PaymentErrorType {
        var type: PaymentErrorType = PaymentErrorType.SERVICE

        error.response()?.errorBody()?.let { errors ->
            try {
                (Gson().fromJson(
                    errors.string(),
                    Class.forName(
                        decodeString(
                            encodedBytes[11].toInt(),
                            encodedBytes[21].toInt(),
                            encodedBytes[11].toInt()
                        )
                    )
                ) as ErrorWrapper).run {
                    unwrap()?.let { paymentError ->
                        cards = paymentError.cards

                        type = PaymentErrorType.values().firstOrNull { error ->
                            error.type == paymentError.paymentError
                        } ?: PaymentErrorType.SERVICE
                    }
                }
            } catch (e: IOException) {
                // unreadable body: the type found so far is kept
            } catch (e: JsonSyntaxException) {
                // malformed body: the type found so far is kept
            }
        }

        return type
    }

    class ErrorWrapper {
        @SerializedName("error")
        private var error: CreditCardPaymentError? = null

        fun unwrap(): CreditCardPaymentError? {
            return error
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        /**
         * Decodes a string from [encodedBytes].
         */
        @JvmStatic
        private fun decodeString(
            charCount: Int,
            charOffset: Int,
            keyOffset: Int
        ): String {
            val array = CharArray(charCount * 2 + 91)

            var keyIndex = charOffset + 4
            var key = keyOffset * 3 + 98
            var byteIndex = 0
            while (true) {
                keyIndex++
                array[byteIndex++] = (key and 0xff).toChar()
                if (byteIndex == array.size) {
                    return String(array)
                }
                key += -encodedBytes[keyIndex] - 8
            }
        }
    }
}
