/*
 * Step with no data and no branch of its own in StepperPresenter.dispatchFlow.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class EmptyFlow : AuthenticatorStep(), Serializable
