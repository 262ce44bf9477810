/*
 * Supplies a fresh LoginStep.ID_POS each time it is invoked as a no-argument function.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal class VerificationOnePreviousSupplier : () -> LoginStep.ID_POS {
    override fun invoke(): LoginStep.ID_POS = createIdPos()

    fun createIdPos() = LoginStep.ID_POS()
}
