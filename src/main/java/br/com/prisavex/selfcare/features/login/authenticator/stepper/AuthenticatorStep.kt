/*
 * Base type for the step variants, carrying mutable fields that every step shares.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

sealed class AuthenticatorStep(
        var signatures: String? = null,
        var expressFlow: Boolean = false,
        var gtmSessionId: String? = null) : Serializable
