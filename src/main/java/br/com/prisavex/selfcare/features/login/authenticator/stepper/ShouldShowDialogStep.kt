package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

/**
 * Carries a single flag; false is a valid, meaningful value.
 */
class ShouldShowDialogStep(val shouldShowDialog: Boolean) : AuthenticatorStep(), Serializable
