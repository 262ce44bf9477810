/*
 * Builds the profile presenter. providePresenter() reads the view, RemoteConfigRepository,
 * SessionSettings and RemoteConfigManager providers and hands their values, with the
 * ProfileModule, to proxyProvidePresenter. That method has the module create the presenter and
 * throws a NullPointerException with the @Provides message if the module returns null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemRenderer;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.ProfileView;

public final class ProfilePresenterFactory implements Factory {
  private ProfileModule module;

  private javax.inject.Provider<ProfileView> viewProvider;

  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  private javax.inject.Provider<RemoteConfigManager> firebaseProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * The providers are read afresh on each call, left to right, so a provider that throws stops the
   * call before the later providers or the module run.
   */
  public ItemRenderer providePresenter() {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        remoteConfigProvider.get(),
        sessionSettingsProvider.get(),
        firebaseProvider.get());
  }

  public static ItemRenderer proxyProvidePresenter(
      ProfileModule module,
      ProfileView view,
      RemoteConfigRepository remoteConfig,
      SessionSettings sessionSettings,
      RemoteConfigManager firebase) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, remoteConfig, sessionSettings, firebase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
