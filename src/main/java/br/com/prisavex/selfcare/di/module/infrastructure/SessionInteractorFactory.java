/*
 * Supplies SearchInteractor, which ApplicationModule.providesSearchInteractor returns as a new
 * InvoiceInteractor over an Api and SessionSettings. get() fetches both from providers, and the
 * static helper throws NullPointerException if the module returns null.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionInteractorFactory implements Factory<SearchInteractor> {
  private ApplicationModule module;
  private Provider<Api> apiProvider;
  private Provider<SessionSettings> sessionSettingsProvider;

  public SessionInteractorFactory(
      ApplicationModule module,
      Provider<Api> apiProvider,
      Provider<SessionSettings> sessionSettingsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
  }

  @Override
  public SearchInteractor get() {
    // Looks up both providers on each call, Api first, so each call builds a separate
    // InvoiceInteractor.
    return providesSearchInteractor(module, apiProvider.get(), sessionSettingsProvider.get());
  }

  public static SearchInteractor providesSearchInteractor(
      ApplicationModule module, Api api, SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.providesSearchInteractor(api, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
