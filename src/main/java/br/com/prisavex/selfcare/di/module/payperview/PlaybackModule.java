package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.ClosableView;
import br.com.prisavex.selfcare.presenter.CreditCardPresenter;
import br.com.prisavex.selfcare.ui.view.SwitchView;

/**
 * Holds the pay-invoice chooser's SwitchView and builds its CreditCardPresenter.
 */
public class PlaybackModule {
    private SwitchView view;

    public PlaybackModule(SwitchView view) {
        this.view = view;
    }

    public SwitchView getView() {
        return view;
    }

    public ClosableView createPresenter(SwitchView view) {
        return new CreditCardPresenter(view);
    }
}
