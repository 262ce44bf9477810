/*
 * Supplies the SentReceiptView held by an InformPaymentModule; get and getData defer to the static
 * provideData, which DaggerInformPaymentComponent calls when building the presenter.
 */
package br.com.prisavex.selfcare.features.informPayment.sentreceipt.di;

import br.com.prisavex.selfcare.features.informPayment.presenter.InformPaymentModule;
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProvider implements Factory<SentReceiptView> {
  private InformPaymentModule module;

  @Override
  public SentReceiptView get() {
    return getData();
  }

  public SentReceiptView getData() {
    return provideData(module);
  }

  /**
   * Fails fast with NullPointerException when the module's getView returns null, instead of
   * passing null into the presenter.
   */
  public static SentReceiptView provideData(InformPaymentModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
