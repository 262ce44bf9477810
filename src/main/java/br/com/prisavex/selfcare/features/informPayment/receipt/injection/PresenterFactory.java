/*
 * Turns a ReceiptPresenter2 into the ReceiptPresenter that the fragment receives by passing it to
 * the module's providePresenter, and fails with a NullPointerException if that method returns
 * null.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt.injection;

import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptPresenter;
import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptPresenter2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ReceiptPresenter> {
  private ReceiptModule module;

  private Provider<ReceiptPresenter2> modelProvider;

  @Override
  public ReceiptPresenter get() {
    return providePresenter();
  }

  public ReceiptPresenter providePresenter() {
    // Asks the provider for a model on every call, then hands it to the static form together with
    // the stored module.
    return providePresenter(module, modelProvider.get());
  }

  /**
   * PresenterComponent calls this form directly with a freshly built ReceiptPresenter2.
   */
  public static ReceiptPresenter providePresenter(ReceiptModule module,
      ReceiptPresenter2 model) {
    return Preconditions.checkNotNull(
        module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
