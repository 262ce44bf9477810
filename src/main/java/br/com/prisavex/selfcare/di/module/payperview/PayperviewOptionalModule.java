package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.OffersView;

/**
 * The pay-per-view optional screen's name for OffersModule (same view, same presenter).
 */
public class PayperviewOptionalModule extends OffersModule {
    public PayperviewOptionalModule(OffersView view) {
        super(view);
    }
}
