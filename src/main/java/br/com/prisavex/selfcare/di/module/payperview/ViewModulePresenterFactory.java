package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.LoadingView;
import br.com.prisavex.selfcare.ui.view.ScreenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModulePresenterFactory implements Factory<LoadingView> {
    private ViewModule module;

    private Provider<ScreenView> viewProvider;

    private Provider<AccountInteractor> accountInteractorProvider;

    private Provider<SessionSettings> sessionSettingsProvider;

    public ViewModulePresenterFactory(ViewModule module, Provider<ScreenView> viewProvider,
                                      Provider<AccountInteractor> accountInteractorProvider,
                                      Provider<SessionSettings> sessionSettingsProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
    }

    @Override
    public LoadingView get() {
        return providePresenter(module, viewProvider.get(), accountInteractorProvider.get(), sessionSettingsProvider.get());
    }

    public static LoadingView providePresenter(ViewModule module, ScreenView view, AccountInteractor accountInteractor,
                                               SessionSettings sessionSettings) {
        return Preconditions.checkNotNull(module.createPresenter(view, accountInteractor, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
