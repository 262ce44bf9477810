/*
 * Sets the shared card-data flag to true when invoked; it never sets it back to false.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import kotlin.jvm.internal.Ref

class CardDataValidator(private val isCardDataValid: Ref.BooleanRef): ()-> Unit{

    override fun invoke() {
        isCardDataValid.element = true
    }
}
