/*
 * Fits wherever a function returning LoginStep.POSITVE_VERIFICATION_1 is expected, and each call
 * constructs a new one.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal class VerificationTwoPreviousSupplier : () -> LoginStep.POSITVE_VERIFICATION_1 {
    override fun invoke(): LoginStep.POSITVE_VERIFICATION_1 = createVerificationOne()

    fun createVerificationOne() = LoginStep.POSITVE_VERIFICATION_1()
}
