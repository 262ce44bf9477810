package br.com.prisavex.paymentmethods.payment

import br.com.prisavex.paymentmethods.ui.view.CardInfo

/**
 * Brand and last four digits are required non-null; the other fields are optional, with
 * authorization code and NSU defaulting to "".
 */
internal data class CardInfoImpl(
    private val flagCard: String,
    private val lastFourDigitsCard: String,
    private val firstSixDigitsCard: String? = "",
    private val amountCard: Float? = null,
    private val authorizationCode: String? = "",
    private val uniqueSequential: String? = "",

) : CardInfo {

    override fun getBrand(): String = flagCard
    override fun getLastDigits(): String = lastFourDigitsCard
    /**
     * Returns the firstSixDigitsCard value as stored.
     */
    override fun getHolderName(): String? = firstSixDigitsCard
    override fun getAmount(): Float? = amountCard
    override fun getAuthorizationNumber(): String? = authorizationCode
    override fun getNsu(): String? = uniqueSequential
}
