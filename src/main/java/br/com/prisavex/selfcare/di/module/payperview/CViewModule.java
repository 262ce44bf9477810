package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.StatusView;

/**
 * The broadband screen's name for StatusModule (same view, same presenter).
 */
public class CViewModule extends StatusModule {
    public CViewModule(StatusView view) {
        super(view);
    }
}
