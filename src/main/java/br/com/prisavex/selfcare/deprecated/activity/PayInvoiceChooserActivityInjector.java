/*
 * Writes the given ClosableView into the presenter field of a PayInvoiceChooserActivity, replacing
 * any earlier value.
 */
package br.com.prisavex.selfcare.deprecated.activity;

import br.com.prisavex.selfcare.presentation.ClosableView;

public final class PayInvoiceChooserActivityInjector {
    public static void inject(PayInvoiceChooserActivity object, ClosableView param) {
        object.presenter = param;
    }
}
