/*
 * Supplies the InformPaymentView held by a PaymentModule and rejects a null view with a
 * NullPointerException; ActivityComponent calls the static form directly.
 */
package br.com.prisavex.selfcare.features.informPayment.injection2;

import br.com.prisavex.selfcare.features.informPayment.InformPaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModelFactory implements Factory<InformPaymentView> {
  private PaymentModule module;

  @Override
  public InformPaymentView get() {
    // Uses the module held in this instance's field and goes through the same null check as the
    // static form.
    return provideModel();
  }

  public InformPaymentView provideModel() {
    return provideModel(module);
  }

  public static InformPaymentView provideModel(PaymentModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
