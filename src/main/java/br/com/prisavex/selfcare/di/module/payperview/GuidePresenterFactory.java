package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.presentation.SwitchView;
import br.com.prisavex.selfcare.ui.view.GuideSearchView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the guide search presenter from GuideSearchModule. The view and interactor providers
 * are read on every get().
 */
public final class GuidePresenterFactory implements Factory<SwitchView> {
    private GuideSearchModule module;

    private Provider<GuideSearchView> viewProvider;
    private Provider<GuideInteractor> interactorProvider;

    public GuidePresenterFactory(
            GuideSearchModule module,
            Provider<GuideSearchView> viewProvider,
            Provider<GuideInteractor> interactorProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SwitchView get() {
        return providePresenter(module, viewProvider.get(), interactorProvider.get());
    }

    public static SwitchView providePresenter(
            GuideSearchModule module,
            GuideSearchView view,
            GuideInteractor interactor) {

        return Preconditions.checkNotNull(
                module.createPresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
