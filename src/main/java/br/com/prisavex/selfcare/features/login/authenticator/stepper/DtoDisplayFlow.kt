/*
 * Step with no data that StepperPresenter answers by showing the current AuthenticatorDTO.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class DtoDisplayFlow : AuthenticatorStep(), Serializable
