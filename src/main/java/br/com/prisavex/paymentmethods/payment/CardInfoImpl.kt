/*
 * Internal CardInfo implementation that exposes its private constructor values through the
 * interface getters, each getter returning one stored value unchanged.
 */
package br.com.prisavex.paymentmethods.payment

import br.com.prisavex.paymentmethods.ui.view.CardInfo

/**
 * Only the flag and the last four digits are required. The optional text values default to an
 * empty string and the amount defaults to null.
 */
internal data class CardInfoImpl(
    private val flagCard: String,
    private val lastFourDigitsCard: String,
    private val firstSixDigitsCard: String? = "",
    private val amountCard: Float? = null,
    private val authorizationCode: String? = "",
    private val uniqueSequential: String? = "",

) : CardInfo {

    override val brand: String get() = flagCard
    override val lastDigits: String get() = lastFourDigitsCard
    override val holderName: String? get() = firstSixDigitsCard
    override val amount: Float? get() = amountCard
    override val authorizationNumber: String? get() = authorizationCode
    override val nsu: String? get() = uniqueSequential
}
