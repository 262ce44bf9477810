/*
 * Converts a SentReceiptPresenterImpl into the SentReceiptPresenter handed to SentReceiptFragment
 * by delegating to the InformPaymentModule's asPresenter. The instance path asks implProvider for
 * an impl on every get call.
 */
package br.com.prisavex.selfcare.features.informPayment.sentreceipt.di;

import br.com.prisavex.selfcare.features.informPayment.presenter.InformPaymentModule;
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptPresenter;
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterProvider implements Factory<SentReceiptPresenter> {
  private InformPaymentModule module;

  private Provider<SentReceiptPresenterImpl> implProvider;

  @Override
  public SentReceiptPresenter get() {
    return getPresenter();
  }

  public SentReceiptPresenter getPresenter() {
    return providePresenter(module, implProvider.get());
  }

  /**
   * Static entry used by the component with an impl it has just built; a null from asPresenter
   * throws NullPointerException.
   */
  public static SentReceiptPresenter providePresenter(InformPaymentModule instance,
      SentReceiptPresenterImpl impl) {
    return Preconditions.checkNotNull(instance.asPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
