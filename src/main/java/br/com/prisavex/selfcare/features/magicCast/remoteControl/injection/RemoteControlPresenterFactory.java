/*
 * Produces a MagicControlPresenter by calling MagicControlModule.providePresenter with an
 * AppPreferences and a CastManager. get and createPresenter take those values from the two
 * Provider fields. The static providePresenter is the shared path, and RemoteControlComponent also
 * uses it directly.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.magicCast.remoteControl.MagicControlPresenter;

public final class RemoteControlPresenterFactory implements Factory {
  private MagicControlModule module;

  private Provider<AppPreferences> dataRepositoryProvider;

  private Provider<CastManager> magicCastProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public MagicControlPresenter createPresenter() {
    return RemoteControlPresenterFactory.providePresenter(module, dataRepositoryProvider.get(), magicCastProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException with the given message here, rather than
   * a null presenter.
   */
  public static MagicControlPresenter providePresenter(MagicControlModule module, AppPreferences dataRepository, CastManager magicCast) {
    return Preconditions.checkNotNull(module.providePresenter(dataRepository, magicCast), "Cannot return null from a non-@Nullable @Provides method");
  }
}
