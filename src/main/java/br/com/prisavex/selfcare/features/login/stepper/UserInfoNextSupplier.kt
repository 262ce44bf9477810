/*
 * Supplies a fresh LoginStep.USER_INFO each time it is invoked as a no-argument function.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal class UserInfoNextSupplier : () -> LoginStep.USER_INFO {
    override fun invoke(): LoginStep.USER_INFO = createUserInfo()

    fun createUserInfo() = LoginStep.USER_INFO()
}
