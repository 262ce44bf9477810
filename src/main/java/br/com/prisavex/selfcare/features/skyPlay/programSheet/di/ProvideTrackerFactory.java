/*
 * Produces program sheet presenters in two ways: as a Factory instance holding one Provider per
 * dependency plus the module, or through the static provideTracker, which takes the values
 * directly. The instance path reads every provider afresh on each get and passes the values to the
 * static method. That method delegates to ProgramSheetModule.provideTracker and rejects a null
 * result.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class ProvideTrackerFactory implements Factory {
  private javax.inject.Provider<ChannelInteractor> skyPlayInteractorProvider;

  private javax.inject.Provider<NotificationInteractor> programDetailInteractorProvider;

  private javax.inject.Provider<RemoteConfigManager> remoteLoggerProvider;

  private javax.inject.Provider<SessionSettings> rentInteractorProvider;

  private javax.inject.Provider<ReminderInteractor> upgradeInteractorProvider;

  private javax.inject.Provider<AppPreferences> programRepositoryProvider;

  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  private ProgramSheetModule module;

  /**
   * No argument is checked here, so a null provider only fails later, when createTracker calls get
   * on it.
   */
  public ProvideTrackerFactory(ProgramSheetModule module, javax.inject.Provider<ChannelInteractor> skyPlayInteractorProvider, javax.inject.Provider<NotificationInteractor> programDetailInteractorProvider, javax.inject.Provider<RemoteConfigManager> remoteLoggerProvider, javax.inject.Provider<SessionSettings> rentInteractorProvider, javax.inject.Provider<ReminderInteractor> upgradeInteractorProvider, javax.inject.Provider<AppPreferences> programRepositoryProvider, javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.module = module;
    this.skyPlayInteractorProvider = skyPlayInteractorProvider;
    this.programDetailInteractorProvider = programDetailInteractorProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.rentInteractorProvider = rentInteractorProvider;
    this.upgradeInteractorProvider = upgradeInteractorProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Object get() {
    return createTracker();
  }

  /**
   * Each call invokes get on all seven providers in declaration order, and the module builds a new
   * presenter every time, so two calls never return the same object.
   */
  public ProgramSheetPresenter createTracker() {
    return provideTracker(
      module, 
      skyPlayInteractorProvider.get(),
      programDetailInteractorProvider.get(),
      remoteLoggerProvider.get(),
      rentInteractorProvider.get(),
      upgradeInteractorProvider.get(),
      programRepositoryProvider.get(),
      remoteConfigProvider.get());
  }

  public static  ProgramSheetPresenter provideTracker( ProgramSheetModule instance,
      ChannelInteractor skyPlayInteractor,
      NotificationInteractor programDetailInteractor,
      RemoteConfigManager remoteLogger,
      SessionSettings rentInteractor,
      ReminderInteractor upgradeInteractor,
      AppPreferences programRepository,
      RemoteConfigRepository remoteConfig) {
    // Throws NullPointerException with this message if the module returns null; the arguments
    // themselves are not checked.
    return Preconditions.checkNotNull(
      instance.provideTracker(skyPlayInteractor, programDetailInteractor, remoteLogger, rentInteractor, upgradeInteractor, programRepository, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
