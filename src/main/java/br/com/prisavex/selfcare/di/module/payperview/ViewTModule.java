package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.DialogsView;

/**
 * The pay-per-view detail screen's name for DialogsModule (same view, same presenter).
 */
public class ViewTModule extends DialogsModule {
    public ViewTModule(DialogsView view) {
        super(view);
    }
}
