/*
 * Password entry in two steps: CREATE_PASSWORD has ordinal 0 and CONFIRM_PASSWORD has ordinal 1.
 */
package br.com.prisavex.authenticator.util;

public enum StepPassword {
    CREATE_PASSWORD,
    CONFIRM_PASSWORD
}
