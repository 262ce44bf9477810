/*
 * Presenter contract that takes login data and then shows the session.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep

interface SecondStepPresenter {
    fun showSession()
    fun setLoginData(loginDTO: Any?)
}
