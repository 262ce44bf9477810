/*
 * Wraps MySkyMenuPresenterFactory's createPresenter as a Dagger Factory for MenuMySkyPresenter.
 * The instance method pulls seven values from Providers. The static providePresenter, which the
 * menu component also calls directly, passes them with the module to createPresenter and rejects a
 * null result.
 */
package br.com.prisavex.selfcare.features.menuMySky.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.menuMySky.MenuMySkyPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class MenuMySkyFactory implements Factory<MenuMySkyPresenter> {
  private MySkyMenuPresenterFactory menuMySkyModule;

  private Provider<ReminderInteractor> serviceInteractorProvider;

  private Provider<SessionSettings> contractInteractorProvider;

  private Provider<AccountInteractor> settingsInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<RemoteConfigRepository> remoteConfigManagerProvider;

  private Provider<RemoteConfigManager> firebaseManagerProvider;

  private Provider<AppPreferences> dataRepositoryProvider;

  @Override
  public MenuMySkyPresenter get(){
      return providePresenter();
  }

  /**
   * Each of the seven providers is asked once per call, in the static method's parameter order.
   */
  public MenuMySkyPresenter providePresenter() {
    return providePresenter(menuMySkyModule, contextProvider.get(), contractInteractorProvider.get(), serviceInteractorProvider.get(), remoteConfigManagerProvider.get(), firebaseManagerProvider.get(), settingsInteractorProvider.get(), dataRepositoryProvider.get());
  }

  public static MenuMySkyPresenter providePresenter(MySkyMenuPresenterFactory instance, Context context, SessionSettings contractInteractor, ReminderInteractor serviceInteractor, RemoteConfigRepository remoteConfigManager, RemoteConfigManager firebaseManager, AccountInteractor settingsInteractor, AppPreferences dataRepository) {  
    return Preconditions.checkNotNull(instance.createPresenter(context, contractInteractor, serviceInteractor, remoteConfigManager, firebaseManager, settingsInteractor, dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
