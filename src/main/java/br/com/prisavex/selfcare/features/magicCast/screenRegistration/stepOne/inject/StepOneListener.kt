/*
 * Contract through which a step-one registration screen tells its listener to move on.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject

import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationFragment

interface StepOneListener {
    fun onNext(oneFragment: RegistrationFragment)
}
