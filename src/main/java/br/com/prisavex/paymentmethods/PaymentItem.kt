package br.com.prisavex.paymentmethods

/**
 * This interface must be implemented for all types to be selectable by the payment methods Module.
 */
interface PaymentItem
