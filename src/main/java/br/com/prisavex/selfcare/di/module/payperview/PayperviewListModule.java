package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.PayperviewListView;

/**
 * The pay-per-view list screen's name for ItemListModule (same view, same presenter).
 */
public class PayperviewListModule extends ItemListModule {
    public PayperviewListModule(PayperviewListView view) {
        super(view);
    }
}
