/*
 * Turns a SendReceiptPresenterImpl into the SendReceiptPresenter given to the fragment by asking
 * the ReceiptPresenterHolder's asPresenter, and rejects a null result with a NullPointerException.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt.di;

import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptPresenter;
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendReceiptPresenterProvider implements Factory<SendReceiptPresenter> {
  private ReceiptPresenterHolder module;

  private Provider<SendReceiptPresenterImpl> implProvider;

  @Override
  public SendReceiptPresenter get() {
    return getPresenter();
  }

  public SendReceiptPresenter getPresenter() {
    return providePresenter(module, implProvider.get());
  }

  /**
   * Static, so the component can call it directly with an impl it has just built, without the
   * instance fields that get uses.
   */
  public static SendReceiptPresenter providePresenter(ReceiptPresenterHolder instance,
      SendReceiptPresenterImpl impl) {
    return Preconditions.checkNotNull(instance.asPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
