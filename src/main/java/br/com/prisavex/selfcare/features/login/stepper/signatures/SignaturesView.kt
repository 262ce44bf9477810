package br.com.prisavex.selfcare.features.login.stepper.signatures

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.model.Subscription

/**
 * The signature step of the login stepper: lists the user's signatures and hands the chosen one on.
 */
interface SignaturesView {
    fun showSignatures(signatures: List<Subscription>)
    fun showNextStep(loginDTO: LoginDTO)
}
