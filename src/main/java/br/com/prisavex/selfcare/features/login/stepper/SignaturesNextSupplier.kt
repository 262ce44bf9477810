/*
 * Supplies a fresh LoginStep.PROFILE each time it is invoked as a no-argument function.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal class SignaturesNextSupplier : () -> LoginStep.PROFILE {
    override fun invoke(): LoginStep.PROFILE = createProfile()

    fun createProfile() = LoginStep.PROFILE()
}
