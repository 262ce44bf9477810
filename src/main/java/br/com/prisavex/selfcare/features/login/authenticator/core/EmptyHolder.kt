package br.com.prisavex.selfcare.features.login.authenticator.core

/**
 * Has no fields, so Gson maps any JSON object here to an empty instance and drops its content.
 */
class EmptyHolder
