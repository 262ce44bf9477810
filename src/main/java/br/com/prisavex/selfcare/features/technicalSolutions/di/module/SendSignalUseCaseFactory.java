/*
 * Builds a SendingSignalPresenter on each get() call by reading five providers and passing their
 * values to SendSignalModule.newUseCase, then rejecting a null result with a NullPointerException.
 * The instance method provideSendSignalUseCase gathers the values. The static
 * provideSendSignalUseCaseFor does the construction and the check, and can be used with values
 * already in hand.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalView;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ResetInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendSignalUseCaseFactory implements Factory<SendingSignalPresenter> {
  private SendSignalModule module;

  private Provider<SendingSignalView> signalSenderProvider;

  private Provider<ResetInteractor> resetInteractorProvider;

  private Provider<NotificationInteractor> notificationInteractorProvider;

  /**
   * Supplies the AppPreferences that newUseCase receives as its appPreferences argument.
   */
  private Provider<AppPreferences> dataSourceProvider;

  /**
   * Supplies the RemoteConfigRepository, the last argument to newUseCase.
   */
  private Provider<RemoteConfigRepository> remoteConfigProvider;

  @Override
  public SendingSignalPresenter get() {
    return provideSendSignalUseCase();
  }

  public SendingSignalPresenter provideSendSignalUseCase() {
    // Providers are read left to right, view first and remote config last. Each is read again on
    // every call, so this factory keeps nothing between presenters.
    return provideSendSignalUseCaseFor(
        module,
        signalSenderProvider.get(),
        resetInteractorProvider.get(),
        notificationInteractorProvider.get(),
        dataSourceProvider.get(),
        remoteConfigProvider.get());
  }

  public static SendingSignalPresenter provideSendSignalUseCaseFor(
      SendSignalModule module,
      SendingSignalView signalSender,
      ResetInteractor resetInteractor,
      NotificationInteractor notificationInteractor,
      AppPreferences appPreferences,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNull(
        module.newUseCase(
            signalSender,
            resetInteractor,
            notificationInteractor,
            appPreferences,
            remoteConfigRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
