/*
 * Holds a lambda that builds a new PROFILE login step on each call.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal val SmsVerificationNext: () -> LoginStep.PROFILE = { LoginStep.PROFILE() }
