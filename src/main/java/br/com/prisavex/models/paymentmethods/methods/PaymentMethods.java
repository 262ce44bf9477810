/*
 * Payment method choices, each carrying a lowercase code that toString returns instead of the
 * constant name.
 */
package br.com.prisavex.models.paymentmethods.methods;

public enum PaymentMethods {
    CREDIT_CARD("cartao"),
    MULTIPLE_CREDIT_CARD("multicartoes");

    private final String method;

    PaymentMethods(String method) {
        this.method = method;
    }

    @Override
    public String toString() {
        return method;
    }
}
