/*
 * Step with no data that StepperPresenter routes to the device list screen with the options title.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class DetailsFlow : AuthenticatorStep(), Serializable
