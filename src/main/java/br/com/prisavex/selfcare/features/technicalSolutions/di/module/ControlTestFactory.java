/*
 * Supplies the ControlTestView held by a ControlTestModule, and throws a NullPointerException with
 * the given message when the module holds null.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlTestFactory implements Factory<ControlTestView> {
  private ControlTestModule module;

  @Override
  public ControlTestView get() {
    return provideControlTest();
  }

  public ControlTestView provideControlTest() {
    // No new view is created here; each call returns the instance the module was constructed with.
    return provideControlTestFor(module);
  }

  public static ControlTestView provideControlTestFor(ControlTestModule module) {
    return Preconditions.checkNotNull(
        module.getControlTest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
