/*
 * Supplies the SendReceiptView held by a ReceiptPresenterHolder; get and getData both route to the
 * static provideData, which the component calls directly.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt.di;

import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendReceiptViewProvider implements Factory<SendReceiptView> {
  private ReceiptPresenterHolder module;

  @Override
  public SendReceiptView get() {
    return getData();
  }

  public SendReceiptView getData() {
    return provideData(module);
  }

  /**
   * A null from getView fails here with NullPointerException, before the presenter is ever built.
   */
  public static SendReceiptView provideData(ReceiptPresenterHolder instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
