/*
 * Declares four signature-choice stages with no attached values, so only name and ordinal
 * distinguish them.
 */
package br.com.prisavex.authenticator.util;

public enum StageChooseSignature {
    REGISTER,
    LOGIN,
    CHOOSE_SIGNATURE,
    LOGIN_OPENING_APP
}
