/*
 * Two receipt kinds, Normal and Minimal, that carry no extra data.
 */
package br.com.prisavex.models.paymentmethods.approved;

public enum ReceiptTypeEnum {
    Normal, Minimal
}
