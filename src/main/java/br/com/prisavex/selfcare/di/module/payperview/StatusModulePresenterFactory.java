/*
 * Supplies a ValidationFormView by resolving a StatusView, a SupportInteractor, SessionSettings
 * and a RemoteConfigRepository from four providers and passing them, with the StatusModule, to
 * createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SupportInteractor;
import br.com.prisavex.selfcare.presentation.ValidationFormView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.StatusView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusModulePresenterFactory implements Factory<ValidationFormView> {
  private StatusModule module;
  
  private Provider<StatusView> viewProvider;
  
  private Provider<SupportInteractor> interactorProvider;
  
  /**
   * Supplies the SessionSettings, the third argument of createPresenter.
   */
  private Provider<SessionSettings> thirdProvider;
  
  private Provider<RemoteConfigRepository> remoteConfigProvider;
  
  @Override
  public ValidationFormView get() {
    // Providers are resolved left to right on every call, in the order provide declares its
    // parameters.
    return provide(module, viewProvider.get(), interactorProvider.get(), thirdProvider.get(), remoteConfigProvider.get());
  }
  
  public static ValidationFormView provide(StatusModule instance, StatusView view, SupportInteractor interactor, SessionSettings thirdProvider, RemoteConfigRepository configRepository) {
    // A null presenter is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.createPresenter(view, interactor, thirdProvider, configRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
