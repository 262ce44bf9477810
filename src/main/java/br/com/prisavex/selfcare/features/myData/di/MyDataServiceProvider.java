/*
 * Builds a MyDataPresenter by passing session settings, an account interactor and a remote config
 * repository to a ChooserModule's createPresenter. The get() path reads the three values from its
 * Providers at the moment of the call and hands them to the static overload. Component code can
 * call that static method directly with values it already holds.
 */
package br.com.prisavex.selfcare.features.myData.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.myData.MyDataPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class MyDataServiceProvider implements Factory<MyDataPresenter> {
  private ChooserModule module;

  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<AccountInteractor> accountInteractorProvider;

  private Provider<RemoteConfigRepository> remoteConfigProvider;

  @Override
  public MyDataPresenter get() {
    return provideDataService();
  }

  public MyDataPresenter provideDataService() {
    return provideDataService(
        module,
        sessionSettingsProvider.get(),
        accountInteractorProvider.get(),
        remoteConfigProvider.get()
    );
  }

  public static MyDataPresenter provideDataService(ChooserModule instance,
                                                   SessionSettings sessionSettings, AccountInteractor accountInteractor, RemoteConfigRepository remoteConfigRepository) {
    // checkNotNull throws a NullPointerException with this message when createPresenter returns
    // null, so no caller ever receives a null presenter.
    return Preconditions
        .checkNotNull(instance.createPresenter(sessionSettings, accountInteractor, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
