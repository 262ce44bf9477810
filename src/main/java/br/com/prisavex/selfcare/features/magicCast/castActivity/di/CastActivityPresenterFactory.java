/*
 * Builds a MagicCastPresenter by passing an AppPreferences and a CastManager to
 * CastActivityModule.createPresenter. The instance methods pull those two values from the Provider
 * fields and delegate to the static providePresenter. CastActivityComponent also calls that static
 * method directly, with values it fetched itself.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastPresenter;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;

public final class CastActivityPresenterFactory implements Factory {
  private CastActivityModule module;

  private Provider<AppPreferences> dataRepositoryProvider;

  private Provider<CastManager> magicCastProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public MagicCastPresenter createPresenter() {
    return CastActivityPresenterFactory.providePresenter(module, dataRepositoryProvider.get(), magicCastProvider.get());
  }

  /**
   * A null result from the module is turned into a NullPointerException with the given message, so
   * callers never receive a null presenter.
   */
  public static MagicCastPresenter providePresenter(CastActivityModule module, AppPreferences dataRepository, CastManager magicCast) {
    return Preconditions.checkNotNull(module.createPresenter(dataRepository, magicCast), "Cannot return null from a non-@Nullable @Provides method");
  }
}
