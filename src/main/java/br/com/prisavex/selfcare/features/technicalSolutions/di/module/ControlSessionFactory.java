/*
 * Builds a ControlTestPresenter on each get() call. It pulls a ControlTestView from its provider,
 * hands it to the module's newSession and rejects a null result with a NullPointerException
 * carrying the given message.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestView;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.presenter.ControlTestPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControlSessionFactory implements Factory<ControlTestPresenter> {
  private ControlTestModule module;

  private Provider<ControlTestView> controlTestProvider;

  @Override
  public ControlTestPresenter get() {
    return provideSession();
  }

  public ControlTestPresenter provideSession() {
    // The view is fetched from the provider on every call, so each presenter gets whatever view
    // the provider yields at that moment.
    return provideSessionFor(module, controlTestProvider.get());
  }

  public static ControlTestPresenter provideSessionFor(
      ControlTestModule module, ControlTestView controlTest) {
    return Preconditions.checkNotNull(
        module.newSession(controlTest),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
