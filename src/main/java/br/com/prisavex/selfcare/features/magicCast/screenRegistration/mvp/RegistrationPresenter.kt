/*
 * Calls the registration view makes to drive setup, teardown and registration.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp

interface RegistrationPresenter {
    fun start()
    fun setScreenId(screenId: String?)
    fun stop()
    fun register(name: String)
}
