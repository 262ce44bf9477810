/*
 * Names the steps of a flow. Each step carries a camel-case string that getValue returns in place
 * of the constant name.
 */
package br.com.prisavex.models.postpaid;

public enum BBBFlow {
    DETAIL("detail"),
    PAYMENTSELECTION("paymentSelection"),
    CHECKOUT("checkout"),
    SUCCESS("success"),
    FINISH("finish");

    private final String value;

    BBBFlow(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
