/*
 * Calls the SMS token screen makes on its presenter, in lifecycle order.
 */
package br.com.prisavex.selfcare.features.login.stepper.sms

interface SmsTokenPresenter {
    fun onViewReady()
    fun setLoginData(loginData: Any?)
    fun onTokenEntered(token: String)
    fun resendToken(openedOnError: Boolean)
    fun onDestroy()
}
