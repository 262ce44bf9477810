/*
 * Fits wherever a function returning LoginStep.POSITVE_VERIFICATION_2 is expected, and each call
 * constructs a new one.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal class VerificationOneNextSupplier : () -> LoginStep.POSITVE_VERIFICATION_2 {
    override fun invoke(): LoginStep.POSITVE_VERIFICATION_2 = createVerificationTwo()

    fun createVerificationTwo() = LoginStep.POSITVE_VERIFICATION_2()
}
