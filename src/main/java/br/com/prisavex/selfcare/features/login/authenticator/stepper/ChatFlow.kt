/*
 * Step for a chat route; StepperPresenter shows an error when chatUrl is null.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class ChatFlow(val chatUrl: String?) : AuthenticatorStep(), Serializable
