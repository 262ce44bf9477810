/*
 * Two product kinds a payment can target, invoice or recharge, with no attached data.
 */
package br.com.prisavex.models.paymentmethods;

import java.io.Serializable;

public enum PaymentProduct implements Serializable {
    INVOICE,
    RECHARGE
}
