/*
 * Exposes the module's stored view as a factory and refuses a null view.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.ConfirmAddressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressConfirmViewFactory implements Factory<ConfirmAddressView> {

  private AddressConfirmModule addressConfirmModule;


  @Override
  public ConfirmAddressView get() {
    return provideView(addressConfirmModule);
  }

  /**
   * AddressConfirmComponentImpl calls this statically; a module constructed with a null view makes
   * checkNotNull throw here with the given message.
   */
  public static ConfirmAddressView provideView(AddressConfirmModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
