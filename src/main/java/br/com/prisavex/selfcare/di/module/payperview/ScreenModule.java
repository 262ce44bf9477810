package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.WidgetInteractor;
import br.com.prisavex.selfcare.presentation.ReceiptView;
import br.com.prisavex.selfcare.presenter.HomeBannerPresenter;
import br.com.prisavex.selfcare.ui.view.SubscriptionView;

/**
 * Holds the page screen's view and builds its HomeBannerPresenter.
 */
public class ScreenModule {
    private SubscriptionView view;

    public ScreenModule(SubscriptionView view) {
        this.view = view;
    }

    public SubscriptionView getView() {
        return view;
    }

    public ReceiptView providePresenter(SubscriptionView view, WidgetInteractor interactor) {
        return new HomeBannerPresenter(view, interactor);
    }
}
