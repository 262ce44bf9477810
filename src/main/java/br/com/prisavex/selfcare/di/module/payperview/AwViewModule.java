package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ReceiptView;

/**
 * The upgrade sign screen's name for ReceiptModule (same view, same presenter).
 */
public class AwViewModule extends ReceiptModule {
    public AwViewModule(ReceiptView view) {
        super(view);
    }
}
