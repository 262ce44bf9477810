/*
 * Provides ConfirmOptInPresenter instances by handing session settings, an account interactor and
 * app preferences to an OptInPresenterModule. get and createPresenter read each provider once per
 * call and pass the values on in that order to the static providePresenter, which
 * OptInPresenterMembersInjector also calls directly.
 */
package br.com.prisavex.selfcare.features.invoice.optin.injection.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.invoice.optin.confirm.ConfirmOptInPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class OptInPresenterFactory implements Factory<ConfirmOptInPresenter> {
  private OptInPresenterModule presenterModule;

  private Provider<SessionSettings> interactorProvider;

  private Provider<AccountInteractor> optInInteractorProvider;

  private Provider<AppPreferences> dataSourceProvider;

  @Override
  public ConfirmOptInPresenter get() {
    return createPresenter();
  }

  public ConfirmOptInPresenter createPresenter() {
    return providePresenter(presenterModule, interactorProvider.get(), optInInteractorProvider.get(), dataSourceProvider.get());
  }

  /**
   * The three parameter types differ, so swapped arguments fail to compile. A null result from the
   * module throws NullPointerException with the message, so a presenter is always returned.
   */
  public static ConfirmOptInPresenter providePresenter(OptInPresenterModule instance, SessionSettings interactor, AccountInteractor optInInteractor, AppPreferences dataSource) {
    return Preconditions.checkNotNull(instance.createPresenter(interactor, optInInteractor, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
