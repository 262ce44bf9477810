/*
 * Supplies OptInPresenter instances by passing an account interactor and app preferences to an
 * OptInViewModule. get and createPresenter read both providers on every call and delegate to the
 * static providePresenter, which the activity injector also calls directly.
 */
package br.com.prisavex.selfcare.features.invoice.optin.injection.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.invoice.optin.OptInPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public final class OptInViewModelFactory implements Factory<OptInPresenter> {
  private OptInViewModule presenterModule;

  private Provider<AccountInteractor> interactorProvider;

  private Provider<AppPreferences> dataSourceProvider;

  @Override
  public OptInPresenter get() {
    return createPresenter();
  }

  public OptInPresenter createPresenter() {
    return providePresenter(presenterModule, interactorProvider.get(), dataSourceProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message, so callers never
   * receive null.
   */
  public static OptInPresenter providePresenter(OptInViewModule instance,
      AccountInteractor interactor, AppPreferences dataSource) {
    return Preconditions.checkNotNull(instance.createPresenter(interactor, dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
