/*
 * Adapts TabPresenterFactory's createPresenter method to Dagger's Factory interface for the tab
 * presenter. The instance path reads one value from each of ten Providers and hands them, together
 * with the module, to the static providePresenter. The generated tab component also calls that
 * static method directly, with values taken from AppComponent. Either way, the module's result is
 * null-checked before it is returned.
 */
package br.com.prisavex.selfcare.features.main.tab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.main.tab.TabPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.AnalyticsInteractor;
import br.com.prisavex.selfcare.interactor.SelectionStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.interactor.SplashInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public final class TabPresenterFactory2 implements Factory<TabPresenter> {
  /**
   * Module whose createPresenter does the actual construction; the providers below supply its
   * arguments.
   */
  private TabPresenterFactory tabModule;

  private Provider<AnalyticsInteractor> billingInteractorProvider;

  private Provider<ActionFactory> navigationControllerProvider;

  private Provider<SessionSettings> contractInteractorProvider;

  private Provider<SplashInteractor> channelInteractorProvider;

  private Provider<SelectionStore> sessionInteractorProvider;

  private Provider<AccountInteractor> settingsInteractorProvider;

  private Provider<RemoteConfigManager> firebaseManagerProvider;

  private Provider<RemoteConfigRepository> remoteConfigManagerProvider;

  private Provider<SessionStore> accountInteractorProvider;

  private Provider<AppPreferences> dataRepositoryProvider;

  @Override
  public TabPresenter get(){
      return providePresenter();
  }

  /**
   * Each provider's get() is called once per call, in the static method's parameter order, so
   * every presenter built here asks all ten providers again.
   */
  public TabPresenter providePresenter() {
    return providePresenter(tabModule, firebaseManagerProvider.get(), remoteConfigManagerProvider.get(), sessionInteractorProvider.get(), accountInteractorProvider.get(), billingInteractorProvider.get(), settingsInteractorProvider.get(), contractInteractorProvider.get(), navigationControllerProvider.get(), dataRepositoryProvider.get(), channelInteractorProvider.get());
  }

  public static TabPresenter providePresenter(TabPresenterFactory instance, RemoteConfigManager firebaseManager, RemoteConfigRepository remoteConfigManager, SelectionStore sessionInteractor, SessionStore accountInteractor, AnalyticsInteractor billingInteractor, AccountInteractor settingsInteractor, SessionSettings contractInteractor, ActionFactory navigationController, AppPreferences dataRepository, SplashInteractor channelInteractor) {  
    return Preconditions.checkNotNull(instance.createPresenter(firebaseManager, remoteConfigManager, sessionInteractor, accountInteractor, billingInteractor, settingsInteractor, contractInteractor, navigationController, dataRepository, channelInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

}
