/*
 * Supplies a ChangeMopPresenter as a Dagger Factory by passing an AccountInteractor and
 * SessionSettings to the module's create method. The get method pulls both values from their
 * providers. DaggerInvoiceChangeMopComponent instead calls the static providePresenter with values
 * it reads from its AppComponent.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di;

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChooserPresenterFactory_ProvidePresenterFactory implements Factory<ChangeMopPresenter> {
    private ChooserPresenterFactory module;

    private Provider<AccountInteractor> accountInteractorProvider;

    private Provider<SessionSettings> sessionSettingsProvider;

    @Override
    public ChangeMopPresenter get() {
        return providePresenter(module, accountInteractorProvider.get(), sessionSettingsProvider.get());
    }

    public static ChangeMopPresenter providePresenter(ChooserPresenterFactory instance, AccountInteractor accountInteractor, SessionSettings sessionSettings) {
        // If create returns null, this throws NullPointerException with the message, so the caller
        // never receives a null presenter.
        return Preconditions.checkNotNull(instance.create(accountInteractor, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
