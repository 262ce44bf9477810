/*
 * Returns the PaymentDetailView that the DeviceModule's getView reports; get forwards the module
 * field to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.PaymentDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModuleViewFactory implements Factory<PaymentDetailView> {
  private DeviceModule module;
  
  @Override
  public PaymentDetailView get() {
    return provide(module);
  }
  
  public static PaymentDetailView provide(DeviceModule instance) {
    // A null from getView raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
