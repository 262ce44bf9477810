/*
 * Creates a RemoteControlAssistancePresenter on each get() call by taking a
 * RemoteControlAssistanceView from remoteControlAssistanceProvider and passing it to
 * RemoteControlAssistanceModule.newSession. The static provideSessionFor does the build and the
 * null check, so it can also be called directly with a module and a view.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.RemoteControlAssistanceView;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.presenter.RemoteControlAssistancePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteControlSessionFactory implements Factory<RemoteControlAssistancePresenter> {
  private RemoteControlAssistanceModule module;

  private Provider<RemoteControlAssistanceView> remoteControlAssistanceProvider;

  @Override
  public RemoteControlAssistancePresenter get() {
    return provideSession();
  }

  public RemoteControlAssistancePresenter provideSession() {
    // Every call yields a new presenter, since newSession constructs one each time.
    return provideSessionFor(module, remoteControlAssistanceProvider.get());
  }

  public static RemoteControlAssistancePresenter provideSessionFor(
      RemoteControlAssistanceModule module,
      RemoteControlAssistanceView remoteControlAssistance) {
    return Preconditions.checkNotNull(
        module.newSession(remoteControlAssistance),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
