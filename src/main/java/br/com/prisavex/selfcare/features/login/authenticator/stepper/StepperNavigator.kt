/*
 * Declares the operations a stepper screen exposes so the authenticator flow can move between
 * steps, show steps, screens, user data, errors and dialogs, restore saved state and close.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import android.os.Bundle
import br.com.prisavex.selfcare.model.UserSession
import java.io.Serializable

interface StepperNavigator {
    
    fun goToStep(stepId: Int)
    
    fun finish()
    
    fun handleResult(result: Serializable?)
    
    fun showStep(step: AuthenticatorDTO)
    
    fun showError(message: String)
    
    fun showTitledError(title: String?, message: String?)
    
    fun dismiss()
    
    fun showDialog(title: String, message: String?)
    
    /**
     * savedInstanceState is nullable, so implementations must also handle a start with no saved
     * Bundle.
     */
    fun restoreState(savedInstanceState: Bundle?)
    
    fun showScreenForStep(screen: AuthenticatorStep, step: AuthenticatorDTO)
    
    fun showUserData(user: UserSession)
    
    fun showStepWithMessage(step: AuthenticatorDTO, message: String?)
    
    fun showScreen(screen: AuthenticatorStep?)
}
