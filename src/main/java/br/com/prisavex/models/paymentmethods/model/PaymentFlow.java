/*
 * Two payment flow stages, RECEIPT and FEEDBACK, that carry no extra data.
 */
package br.com.prisavex.models.paymentmethods.model;

public enum PaymentFlow {
    RECEIPT, FEEDBACK
}
