/*
 * Produces a FormView on demand by pulling one value from each of four providers and passing them,
 * with the AccountModule, to its createPresenter method. get and providePresenter both lead to the
 * static proxyProvidePresenter, which lets callers that already hold the four values build the
 * presenter without providers. Nothing is cached, so each call yields the new presenter the module
 * creates.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.FormView;
import br.com.prisavex.selfcare.ui.view.ContractView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<FormView> {
    /**
     * Supplies createPresenter and is never reassigned after construction.
     */
    private AccountModule module;

    private Provider<ContractView> viewProvider;
    private Provider<AppPreferences> dataProvider;
    private Provider<SessionStore> interactorProvider;
    private Provider<RemoteConfigManager> firebaseProvider;

    public AccountPresenterFactory(
            AccountModule module,
            Provider<ContractView> viewProvider,
            Provider<AppPreferences> dataProvider,
            Provider<SessionStore> interactorProvider,
            Provider<RemoteConfigManager> firebaseProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
        this.interactorProvider = interactorProvider;
        this.firebaseProvider = firebaseProvider;
    }

    @Override
    public FormView get() {
        return providePresenter();
    }

    public FormView providePresenter() {
        // Each provider is asked again on every call, in argument order with the view first, so no
        // value is reused from an earlier presenter.
        return proxyProvidePresenter(
                module, viewProvider.get(), dataProvider.get(), interactorProvider.get(), firebaseProvider.get());
    }

    public static FormView proxyProvidePresenter(
            AccountModule module,
            ContractView view,
            AppPreferences data,
            SessionStore interactor,
            RemoteConfigManager firebase) {

        // A null from createPresenter becomes a NullPointerException carrying this message instead
        // of a null return value.
        return Preconditions.checkNotNull(
                module.createPresenter(view, data, interactor, firebase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
