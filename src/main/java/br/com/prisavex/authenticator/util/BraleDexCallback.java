/*
 * Pairs each callback constant with a fixed type name string, which getType returns unchanged.
 */
package br.com.prisavex.authenticator.util;

public enum BraleDexCallback {

    CHOICE ("ChoiceCallback"),
    PASSWORD ("PasswordCallback"),
    VALIDATED_PASSWORD ("ValidatedPasswordCallback"),
    VALIDATED_CREATED_PASSWORD ("ValidatedCreatePasswordCallback"),
    STRING_ATTRIBUTE_INPUT ("StringAttributeInputCallback"),
    TEXT_OUTPUT ("TextOutputCallback");


    /**
     * Set once in the constructor and final, so it cannot change after the constant is created.
     */
    private final String type;

    BraleDexCallback(String string) {
        type = string;
    }

    public final String getType() {
        return type;
    }

}
