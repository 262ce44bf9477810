/*
 * Holds a lambda that builds a new ID_POS login step on each call.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal val SmsVerificationPrevious: () -> LoginStep.ID_POS = { LoginStep.ID_POS() }
