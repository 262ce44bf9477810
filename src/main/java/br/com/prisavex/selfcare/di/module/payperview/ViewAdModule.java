package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.CardView2;

/**
 * The prepaid invoice home screen's name for CardModule (same view, same presenter).
 */
public class ViewAdModule extends CardModule {
    public ViewAdModule(CardView2 view) {
        super(view);
    }
}
