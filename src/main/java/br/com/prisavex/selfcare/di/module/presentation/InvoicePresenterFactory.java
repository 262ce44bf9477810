/*
 * Builds the invoice presenter for Dagger. The constructor keeps the module and four providers.
 * Each get() fetches a value from every provider and passes them with the module to the static
 * provideInvoicePresenter, which calls createInvoicePresenter and throws on a null result. Nothing
 * is cached, so repeated calls can yield distinct presenters.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.presentation.FlagView;
import br.com.prisavex.selfcare.ui.view.OverdueView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoicePresenterFactory implements Factory {

    private InvoiceModule module;
    private Provider<OverdueView> viewProvider;
    private Provider<SearchInteractor> searchInteractorProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AccountInteractor> accountInteractorProvider;

    /**
     * Only stores the references. The providers are not queried until a presenter is requested.
     */
    public InvoicePresenterFactory(InvoiceModule module, Provider<OverdueView> viewProvider, Provider<SearchInteractor> searchInteractorProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AccountInteractor> accountInteractorProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.searchInteractorProvider = searchInteractorProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.accountInteractorProvider = accountInteractorProvider;
    }

    @Override
    public Object get() {
        return getPresenter();
    }

    public FlagView getPresenter() {
        // Values are read in the order the module method expects: view, search interactor,
        // preferences, then account interactor.
        return provideInvoicePresenter(module, viewProvider.get(), searchInteractorProvider.get(), appPreferencesProvider.get(), accountInteractorProvider.get());
    }

    /**
     * Checks the module's result with Preconditions.checkNotNull, which raises
     * NullPointerException with the given message instead of returning null.
     */
    public static FlagView provideInvoicePresenter(InvoiceModule instance, OverdueView view, SearchInteractor searchInteractor, AppPreferences appPreferences, AccountInteractor accountInteractor) {
        return Preconditions.checkNotNull(instance.createInvoicePresenter(view, searchInteractor, appPreferences, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
