/*
 * Card counts and a maximum value kept for analytics. getTotalCards returns the sum as text, so 2
 * new and 3 saved cards give "5".
 */
package br.com.prisavex.paymentmethods.payment

import java.io.Serializable

class AnalyticsInfo(
    val sizeNewCards: Int,
    val sizeSavedCards: Int,
    val maxValue: String
) : Serializable {

    fun getTotalCards() = (sizeNewCards + sizeSavedCards).toString()
}
