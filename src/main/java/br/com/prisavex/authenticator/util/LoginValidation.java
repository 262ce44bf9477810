/*
 * Pairs login fields with fixed labels from getValue. Email, phone and one-time password each have
 * two constants with different labels, such as EMAIL and EMAIL_ADDRESS.
 */
package br.com.prisavex.authenticator.util;

public enum LoginValidation {
    PHONE_NUMBER ("PhoneNumber"),
    EMAIL ("Email"),
    EMAIL_ADDRESS ("Email Address"),
    TELEPHONE_NUMBER ("Telephone Number"),
    PASSWORD ("Password"),
    OTP ("OTP"),
    ONE_TIME_PASSWORD ("One Time Password");


    private final String value;

    LoginValidation(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }
}
