/*
 * Hands out the RemoteControlAssistanceView stored in a RemoteControlAssistanceModule each time
 * get() is called, and creates no new object.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.RemoteControlAssistanceView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteControlAssistanceFactory implements Factory<RemoteControlAssistanceView> {
  private RemoteControlAssistanceModule module;

  @Override
  public RemoteControlAssistanceView get() {
    return provideRemoteControlAssistance();
  }

  public RemoteControlAssistanceView provideRemoteControlAssistance() {
    return provideRemoteControlAssistanceFor(module);
  }

  public static RemoteControlAssistanceView provideRemoteControlAssistanceFor(
      RemoteControlAssistanceModule module) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module's
    // getter returns null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(
        module.getRemoteControlAssistance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
