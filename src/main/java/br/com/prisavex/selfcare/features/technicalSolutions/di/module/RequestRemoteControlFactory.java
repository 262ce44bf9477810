/*
 * Returns the ShippingDataHost held by a RequestRemoteControlModule on each get() call. get(),
 * provideRequestRemoteControl and the static provideRequestRemoteControlFor all end in the same
 * call to the module's getter.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.ShippingDataHost;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestRemoteControlFactory implements Factory<ShippingDataHost> {
  private RequestRemoteControlModule module;

  @Override
  public ShippingDataHost get() {
    return provideRequestRemoteControl();
  }

  public ShippingDataHost provideRequestRemoteControl() {
    return provideRequestRemoteControlFor(module);
  }

  public static ShippingDataHost provideRequestRemoteControlFor(
      RequestRemoteControlModule module) {
    // A null host from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getRequestRemoteControl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
