/*
 * Distinguishes REGISTRATION input from LOGIN input. The constants carry no values.
 */
package br.com.prisavex.authenticator.util;

public enum InputMode {
    REGISTRATION,
    LOGIN
}
