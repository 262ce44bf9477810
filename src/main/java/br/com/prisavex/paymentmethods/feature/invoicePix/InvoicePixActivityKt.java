/*
 * An empty final class with no members to call.
 */
package br.com.prisavex.paymentmethods.feature.invoicePix;

public final class InvoicePixActivityKt {
}
