package br.com.prisavex.selfcare.deprecated.model;

/**
 * Body of the answers to the payment-date change and its validation; callers read only the HTTP
 * outcome, not its fields.
 */
public class PaymentDateChangeResult {
}
