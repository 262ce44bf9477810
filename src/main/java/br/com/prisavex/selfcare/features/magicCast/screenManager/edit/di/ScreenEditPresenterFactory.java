/*
 * Makes a ScreenEditPresenter by handing an AppPreferences and a CastManager to
 * ScreenEditModule.providePresenter. get and createPresenter read those from the Provider fields
 * and delegate to the static providePresenter. ScreenEditComponent also calls that static method
 * directly.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditPresenter;

public final class ScreenEditPresenterFactory implements Factory {
  private ScreenEditModule module;

  private Provider<AppPreferences> dataRepositoryProvider;

  private Provider<CastManager> magicCastProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public ScreenEditPresenter createPresenter() {
    return ScreenEditPresenterFactory.providePresenter(module, dataRepositoryProvider.get(), magicCastProvider.get());
  }

  /**
   * A null presenter from the module is converted into a NullPointerException carrying the given
   * message, never passed on to the caller.
   */
  public static ScreenEditPresenter providePresenter(ScreenEditModule module, AppPreferences dataRepository, CastManager magicCast) {
    return Preconditions.checkNotNull(module.providePresenter(dataRepository, magicCast), "Cannot return null from a non-@Nullable @Provides method");
  }
}
