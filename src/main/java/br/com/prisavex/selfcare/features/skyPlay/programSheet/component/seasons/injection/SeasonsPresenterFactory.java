/*
 * Creates a seasons refresher from a module and a callback, either through the static method or
 * from its own module and callback provider.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefreshCallback;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefresher;

public final class SeasonsPresenterFactory implements Factory {
  private SeasonsModule module;

  private Provider<SeasonsRefreshCallback> presenterProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Pulls a callback from the provider on each call.
   */
  public SeasonsRefresher providePresenter() {
    return providePresenter(module, presenterProvider.get());
  }

  /**
   * Delegates to the module's createPresenter and throws NullPointerException if that returns
   * null.
   */
  public static SeasonsRefresher providePresenter(SeasonsModule instance, SeasonsRefreshCallback data) {
    return Preconditions.checkNotNull(instance.createPresenter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
