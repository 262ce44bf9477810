/*
 * Holds a lambda that builds a new PROFILE login step, matching SmsVerificationNext.
 */
package br.com.prisavex.selfcare.features.login.stepper

internal val UserInfoNext: () -> LoginStep.PROFILE = { LoginStep.PROFILE() }
