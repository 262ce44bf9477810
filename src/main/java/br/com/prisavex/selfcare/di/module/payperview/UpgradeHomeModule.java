package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ProductView;

/**
 * The upgrade home screen's name for ProductModule (same view, same presenter).
 */
public class UpgradeHomeModule extends ProductModule {
    public UpgradeHomeModule(ProductView view) {
        super(view);
    }
}
