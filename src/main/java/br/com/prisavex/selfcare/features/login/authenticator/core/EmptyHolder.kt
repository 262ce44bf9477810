/*
 * Field-less placeholder; Gson builds it from any JSON object and keeps nothing.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import java.io.Serializable

class EmptyHolder : Serializable
