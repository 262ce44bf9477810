/*
 * Supplies a ChatPresenter by passing five dependencies to the module's createPresenter. The get
 * method draws each dependency from its own provider. DaggerChatWebComponent instead calls the
 * static providePresenter with values read from its AppComponent.
 */
package br.com.prisavex.selfcare.features.chat.di;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.chat.ChatPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatPresenterFactory_ProvidePresenterFactory implements Factory<ChatPresenter> {
  private ChatPresenterFactory module;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<AccountInteractor> accountInteractorProvider;

  private Provider<SessionSettings> sessionManagerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  @Override
  public ChatPresenter get() {
    // Each provider is read in the order of createPresenter's parameters, and all of them are read
    // before the module is called. If any provider throws, no presenter is built.
    return providePresenter(
        module,
        remoteConfigManagerProvider.get(),
        remoteConfigRepositoryProvider.get(),
        accountInteractorProvider.get(),
        sessionManagerProvider.get(),
        appPreferencesProvider.get());
  }

  public static ChatPresenter providePresenter(
      ChatPresenterFactory instance,
      RemoteConfigManager remoteConfigManager,
      RemoteConfigRepository remoteConfigRepository,
      AccountInteractor accountInteractor,
      SessionSettings sessionManager,
      AppPreferences appPreferences) {
    // If createPresenter returns null, this throws NullPointerException with this message, so no
    // null presenter reaches the activity.
    return Preconditions.checkNotNull(
        instance.createPresenter(
            remoteConfigManager,
            remoteConfigRepository,
            accountInteractor,
            sessionManager,
            appPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
