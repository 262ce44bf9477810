package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.WidgetInteractor;
import br.com.prisavex.selfcare.presentation.ReceiptView;
import br.com.prisavex.selfcare.ui.view.SubscriptionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the page presenter; the view and interactor providers are read on each get().
 */
public final class ScreenModulePresenterFactory implements Factory<ReceiptView> {
    private ScreenModule module;

    private Provider<SubscriptionView> viewProvider;
    private Provider<WidgetInteractor> interactorProvider;

    public ScreenModulePresenterFactory(
            ScreenModule module,
            Provider<SubscriptionView> viewProvider,
            Provider<WidgetInteractor> interactorProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ReceiptView get() {
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
    }

    public static ReceiptView proxyProvidePresenter(
            ScreenModule module,
            SubscriptionView view,
            WidgetInteractor interactor) {

        return Preconditions.checkNotNull(
                module.providePresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
