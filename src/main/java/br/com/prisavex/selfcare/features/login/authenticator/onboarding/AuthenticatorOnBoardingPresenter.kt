/*
 * Contract the onboarding activity uses to store the launch DTO and then trigger rendering, in
 * that order.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding

interface AuthenticatorOnBoardingPresenter {
    fun restoreDto(dto: Any?)
    fun render()
}
