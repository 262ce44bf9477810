/*
 * Returns a newly constructed LoginStep.PROFILE each time this function object is invoked.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal class VerificationTwoNextSupplier : () -> LoginStep.PROFILE {
    override fun invoke(): LoginStep.PROFILE = createProfile()

    fun createProfile() = LoginStep.PROFILE()
}
