/*
 * Serializable AuthenticatorStep that carries one non-null deviceName string.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class DeviceNameStep(val deviceName: String) : AuthenticatorStep(), Serializable
