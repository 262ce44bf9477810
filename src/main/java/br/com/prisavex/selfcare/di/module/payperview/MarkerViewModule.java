package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.MarkerView;

/**
 * The error dialog's name for MarkerModule (same view, same presenter).
 */
public class MarkerViewModule extends MarkerModule {
    public MarkerViewModule(MarkerView view) {
        super(view);
    }
}
