/*
 * Contract the first step page uses to store its DTO and then render.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep

interface FirstStepPresenter {
    fun restoreDto(dto: Any?)
    fun render()
}
