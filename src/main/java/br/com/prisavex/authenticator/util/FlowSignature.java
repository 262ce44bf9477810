/*
 * Lists the outcomes of a signature flow. Each getFlow string matches its constant name, and three
 * of the four names also appear in FlowContact.
 */
package br.com.prisavex.authenticator.util;

public enum FlowSignature {

    CUSTOMER_DATA_SUCCESS ("CUSTOMER_DATA_SUCCESS"),
    USER_UNAUTHORIZED ("USER_UNAUTHORIZED"),
    INTERRUPTED_AUTHENTICATION("INTERRUPTED_AUTHENTICATION"),
    UNEXPECTED_ERROR("UNEXPECTED_ERROR");

    private final String flow;

    FlowSignature(String string) {
        flow = string;
    }

    public final String getFlow() {
        return flow;
    }

}
