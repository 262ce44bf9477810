package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemRenderer;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.ProfileView;

/**
 * Four dependency fields. The remote config repository comes before settings and firebase,
 * matching ProfileModule's parameter order.
 */
public final class ProfilePresenterFactory implements b_2 {
  private ProfileModule module;

  private javax.a.a_2<ProfileView> viewProvider;

  private javax.a.a_2<RemoteConfigRepository> remoteConfigProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  private javax.a.a_2<RemoteConfigManager> firebaseProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public ItemRenderer providePresenter() {
    // Evaluated in order: view, remote config, settings, firebase. A new presenter is built on
    // every call.
    return proxyProvidePresenter(
        module,
        viewProvider.b(),
        remoteConfigProvider.b(),
        sessionSettingsProvider.b(),
        firebaseProvider.b());
  }

  /**
   * Static and reads no fields, so callers can supply the module and dependencies directly.
   */
  public static ItemRenderer proxyProvidePresenter(
      ProfileModule module,
      ProfileView view,
      RemoteConfigRepository remoteConfig,
      SessionSettings sessionSettings,
      RemoteConfigManager firebase) {
    return e_2.a(
        module.providePresenter(view, remoteConfig, sessionSettings, firebase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
