/*
 * Returns the SendingSignalView stored in a SendSignalModule on each get() call, without building
 * a new object.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignalSenderFactory implements Factory<SendingSignalView> {
  private SendSignalModule module;

  @Override
  public SendingSignalView get() {
    return provideSignalSender();
  }

  public SendingSignalView provideSignalSender() {
    return provideSignalSenderFor(module);
  }

  public static SendingSignalView provideSignalSenderFor(SendSignalModule module) {
    // If the module holds null, Preconditions.checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(
        module.getSignalSender(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
