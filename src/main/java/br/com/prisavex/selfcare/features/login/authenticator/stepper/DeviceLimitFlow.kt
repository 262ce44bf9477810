/*
 * Step with no data that StepperPresenter routes to the devices-limit screen and title.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class DeviceLimitFlow : AuthenticatorStep(), Serializable
