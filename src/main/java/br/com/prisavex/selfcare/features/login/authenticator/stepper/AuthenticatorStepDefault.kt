/*
 * A step variant whose only state is the inherited shared fields.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class AuthenticatorStepDefault : AuthenticatorStep(),  Serializable
