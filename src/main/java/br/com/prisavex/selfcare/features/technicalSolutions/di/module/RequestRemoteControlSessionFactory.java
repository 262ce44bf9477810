/*
 * Assembles a RequestRemoteControlView on each get() call from three providers. It fetches the
 * ShippingDataHost, RemoteControlInteractor and SessionSettings, hands them to
 * RequestRemoteControlModule.newSession and checks the result for null. The static
 * provideSessionFor takes the same values directly, so callers that already hold them can skip the
 * providers.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.ShippingDataHost;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b.RequestRemoteControlView;
import br.com.prisavex.selfcare.interactor.RemoteControlInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestRemoteControlSessionFactory implements Factory<RequestRemoteControlView> {
  private RequestRemoteControlModule module;

  private Provider<ShippingDataHost> requestRemoteControlProvider;

  private Provider<RemoteControlInteractor> remoteControlInteractorProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public RequestRemoteControlView get() {
    return provideSession();
  }

  public RequestRemoteControlView provideSession() {
    // Java evaluates these arguments left to right, so the host provider is queried first, then
    // the interactor, then the settings. An exception from one stops the later ones from being
    // called.
    return provideSessionFor(
        module,
        requestRemoteControlProvider.get(),
        remoteControlInteractorProvider.get(),
        sessionSettingsProvider.get());
  }

  public static RequestRemoteControlView provideSessionFor(
      RequestRemoteControlModule module,
      ShippingDataHost requestRemoteControl,
      RemoteControlInteractor remoteControlInteractor,
      SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.newSession(requestRemoteControl, remoteControlInteractor, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
