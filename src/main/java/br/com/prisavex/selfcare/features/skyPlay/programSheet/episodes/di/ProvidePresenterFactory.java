/*
 * Dagger factory for the episodes presenter. EpisodesInjector calls the static providePresenter
 * directly; it delegates to EpisodesViewModule.providePresenter and turns a null result into a
 * NullPointerException.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.EpisodesView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.ProgramSheetEpisodesView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ProvidePresenterFactory implements Factory<ProgramSheetEpisodesView> {
  private EpisodesViewModule module;

  private Provider<EpisodesView> viewProvider;

  private Provider<ChannelInteractor> episodesInteractorProvider;

  private Provider<SessionSettings> accountInteractorProvider;

  private Provider<ReminderInteractor> profileInteractorProvider;

  @Override
  public ProgramSheetEpisodesView get() {
    // Every provider is resolved on each call, so each call yields a new presenter built from
    // whatever those providers currently return.
    return providePresenter(module, viewProvider.get(), episodesInteractorProvider.get(), accountInteractorProvider.get(), profileInteractorProvider.get());
  }

  public static ProgramSheetEpisodesView providePresenter(EpisodesViewModule instance,
      EpisodesView view, ChannelInteractor channelInteractor, SessionSettings accountInteractor,
      ReminderInteractor profileInteractor) {
    return Preconditions.checkNotNull(instance.providePresenter(view, channelInteractor, accountInteractor, profileInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
