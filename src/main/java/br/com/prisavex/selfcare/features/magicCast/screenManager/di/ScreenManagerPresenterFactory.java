/*
 * Creates a ScreenManagerPresenter from an AppPreferences and a CastManager via
 * ScreenManagerModule.providePresenter. get and createPresenter draw those two values from the
 * Provider fields. The static providePresenter holds the logic, and ScreenManagerComponent also
 * calls it with its own values.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerPresenter;

public final class ScreenManagerPresenterFactory implements Factory {
  private ScreenManagerModule module;

  private Provider<AppPreferences> dataRepositoryProvider;

  private Provider<CastManager> magicCastProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public ScreenManagerPresenter createPresenter() {
    return ScreenManagerPresenterFactory.providePresenter(module, dataRepositoryProvider.get(), magicCastProvider.get());
  }

  /**
   * If the module returns null, this throws a NullPointerException with the given message, so a
   * presenter is always returned.
   */
  public static ScreenManagerPresenter providePresenter(ScreenManagerModule module, AppPreferences dataRepository, CastManager magicCast) {
    return Preconditions.checkNotNull(module.providePresenter(dataRepository, magicCast), "Cannot return null from a non-@Nullable @Provides method");
  }
}
