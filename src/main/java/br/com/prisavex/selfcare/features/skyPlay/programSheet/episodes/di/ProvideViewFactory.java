/*
 * Dagger factory that supplies the EpisodesView held by an EpisodesViewModule, failing with a
 * NullPointerException when the module holds none.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.EpisodesView;

public final class ProvideViewFactory implements Factory<EpisodesView> {
  private EpisodesViewModule module;

  @Override
  public EpisodesView get() {
    return provideView(module);
  }

  public static EpisodesView provideView(EpisodesViewModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
