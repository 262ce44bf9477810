/*
 * Presenter contract for the login stepper: the screen forwards navigation, lifecycle and
 * state-saving calls, passing the LoginDTO collected so far.
 */
package br.com.prisavex.selfcare.features.login.stepper

import android.os.Bundle

import java.io.Serializable

@SuppressWarnings("TooManyFunctions")
interface SignalView {

    fun nextStep(loginDTO: LoginDTO)
    fun previousStep()
    fun showMessage(message: String?)
    fun goToAuthentication(loginDTO: LoginDTO)
    fun restoreState(state: Serializable?)
    fun saveState(bundle: Bundle?)
    fun start()
    fun goToConfirmation(loginDTO: LoginDTO)
    fun onDestroy()
}
