package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.TransferView;

/**
 * The pay-per-view optional detail screen's name for TransferModule (same view, same presenter).
 */
public class ViewVModule extends TransferModule {
    public ViewVModule(TransferView view) {
        super(view);
    }
}
