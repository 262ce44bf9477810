/*
 * Phone-step presenter contract: start, submit a number, release when destroyed.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account

interface PhonePresenter {
    fun start()
    fun submitPhone(phone: CharSequence)
    fun release()
    fun setArgument(argument: Any?)
}
