/*
 * Presenter contract: start first, submit codes, then stop.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne

interface ScreenRegistrationPresenter {

    fun submitCode(code: String)

    fun start()
    fun stop()
}
