/*
 * Names the kinds of payment failure, each bound to a fixed lowercase code; several codes differ
 * from the constant names, for example SYSTEM maps to "offline" and SERVICE to "unknown".
 */
package br.com.prisavex.models.paymentmethods;

public enum PaymentErrorType {
    PAYMENT_DENIED("denied"),
    PAYMENT_INVOICE_DENIED("denied-invoice"),
    PAYMENT_RECHARGE_DENIED("denied-recharge"),
    BLACKLIST("blacklist"),
    CONNECTION("connection"),
    SYSTEM("offline"),
    SERVICE("unknown"),
    EXCEEDED("exceeded"),
    INVALID_DATA("denied-invalid-data"),
    DEFAULTING_CARD("denied-defaulting-card"),
    INSUFFICIENT_LIMIT("denied-insufficient-limit"),
    DOMESTIC_CARD("denied-domestic-card"),
    EXPIRED_CARD("denied-expired-card"),
    ANTI_FRAUD_RULES("denied-anti-fraud-rules");
    
    private final String type;

    private PaymentErrorType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Returns the code rather than the constant name, so string output matches getType(); name()
     * still gives the constant.
     */
    @Override
    public String toString() {
        return this.type;
    }
}
