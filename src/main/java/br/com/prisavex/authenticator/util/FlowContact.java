/*
 * Lists the outcomes of a contact flow. For all six constants the getFlow string matches the
 * constant's own name, so getFlow and name() return the same text.
 */
package br.com.prisavex.authenticator.util;

public enum FlowContact {

    USER_ALREADY_REGISTERED ("USER_ALREADY_REGISTERED"),
    CUSTOMER_CONTACTS_SUCCESS("CUSTOMER_CONTACTS_SUCCESS"),
    USER_UNAUTHORIZED("USER_UNAUTHORIZED"),
    MAX_ATTEMPTS_LOCK("MAX_ATTEMPTS_LOCK"),
    INTERRUPTED_AUTHENTICATION("INTERRUPTED_AUTHENTICATION"),
    UNEXPECTED_ERROR("UNEXPECTED_ERROR");

    private final String flow;

    FlowContact(String string) {
        flow = string;
    }

    public final String getFlow() {
        return flow;
    }

}
