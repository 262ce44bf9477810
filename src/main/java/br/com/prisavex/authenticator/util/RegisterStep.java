/*
 * Declares eleven registration steps with no values, so only their names and ordinals tell them
 * apart.
 */
package br.com.prisavex.authenticator.util;

public enum RegisterStep {

    SIGNATURE_DATA,
    DATA_CONFIRM,
    OTP,
    PASSWORD,
    NAME,
    AVATAR,
    ALMOST_READY,
    OTP_IN,
    CHOOSE_SIGNATURE,
    INFO_CHOOSE_CONTACT,
    INFO_UNAVAILABLE_SIGNATURE
}
