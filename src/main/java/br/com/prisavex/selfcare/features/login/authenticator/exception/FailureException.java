/*
 * Unchecked exception that adds no message, cause or fields of its own.
 */
package br.com.prisavex.selfcare.features.login.authenticator.exception;

public final class FailureException extends RuntimeException {}
