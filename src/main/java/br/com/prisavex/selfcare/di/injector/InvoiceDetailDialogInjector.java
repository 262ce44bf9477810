/*
 * Contract with one inject method taking an InvoiceDetailDialog, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.component.InvoiceDetailDialog;

public interface InvoiceDetailDialogInjector {
    void inject(InvoiceDetailDialog invoiceDetailDialog);
}
