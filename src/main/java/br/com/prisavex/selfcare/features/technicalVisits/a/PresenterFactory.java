/*
 * Adapts TechnicalVisitsModule.providePresenter to Dagger's Factory interface, pulling the view,
 * interactor and preferences from providers.
 */
package br.com.prisavex.selfcare.features.technicalVisits.a;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.VisitsView;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public final class PresenterFactory implements Factory<TechnicalVisitsPresenter> {
  private TechnicalVisitsModule module;

  private Provider<VisitsView> viewProvider;

  private Provider<AccountInteractor> interactorProvider;

  private Provider<AppPreferences> repositoryProvider;

  @Override
  public TechnicalVisitsPresenter get() {
    // Asks each provider once per call, so every get builds a fresh presenter from whatever the
    // providers return at that moment.
    return proxyProvidePresenter(
        module, viewProvider.get(), interactorProvider.get(), repositoryProvider.get());
  }

  public static TechnicalVisitsPresenter proxyProvidePresenter(
      TechnicalVisitsModule instance,
      VisitsView view,
      AccountInteractor interactor,
      AppPreferences repository) {
    // Static so that callers which already hold the dependencies can skip the providers. A null
    // from the module raises a NullPointerException with this message instead of being returned.
    return checkNotNull(
        instance.providePresenter(view, interactor, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
