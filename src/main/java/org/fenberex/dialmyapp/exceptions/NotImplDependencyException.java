package org.fenberex.dialmyapp.exceptions;

/**
 * Checked exception with no message, fields or constructors of its own.
 */
public class NotImplDependencyException extends Exception { }
