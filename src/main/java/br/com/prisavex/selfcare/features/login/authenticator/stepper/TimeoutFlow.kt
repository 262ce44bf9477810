package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

/**
 * Shows the timeout screen and leaves the DTO as it is.
 */
internal class TimeoutFlow : AuthenticatorStep(), Serializable
