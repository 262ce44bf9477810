/*
 * Step with no data that StepperPresenter redraws through showScreen with the current DTO.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class RefreshFlow : AuthenticatorStep(), Serializable
