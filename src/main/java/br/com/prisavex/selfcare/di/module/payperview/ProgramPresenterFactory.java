/*
 * Supplies SimpleDataView instances by reading a GroupedListView and an OfferInteractor from two
 * providers on each get and passing them to ProgramModule.createPresenter. The static
 * proxyProvidePresenter holds the call and the null check, and code already holding both values
 * can call it directly. A new presenter comes back each time.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.presentation.SimpleDataView;
import br.com.prisavex.selfcare.ui.view.GroupedListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgramPresenterFactory implements Factory<SimpleDataView> {
    private ProgramModule module;

    private Provider<GroupedListView> viewProvider;
    private Provider<OfferInteractor> interactorProvider;

    public ProgramPresenterFactory(
            ProgramModule module,
            Provider<GroupedListView> viewProvider,
            Provider<OfferInteractor> interactorProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SimpleDataView get() {
        return providePresenter();
    }

    public SimpleDataView providePresenter() {
        // View first, then interactor; both providers are queried anew on each call.
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
    }

    public static SimpleDataView proxyProvidePresenter(
            ProgramModule module,
            GroupedListView view,
            OfferInteractor interactor) {

        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
