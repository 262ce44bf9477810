/*
 * Supplies the ReceiptView taken from a ReceiptModule and rejects a null view with a
 * NullPointerException; PresenterComponent calls the static form as the first argument of the
 * model.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt.injection;

import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<ReceiptView> {
  private ReceiptModule module;

  @Override
  public ReceiptView get() {
    // Uses the module held in this instance's field and goes through the same null check as the
    // static form.
    return provideService();
  }

  public ReceiptView provideService() {
    return provideService(module);
  }

  public static ReceiptView provideService(ReceiptModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
