/*
 * Turns an InformPaymentPresenterImpl into the InformPaymentPresenter that the activity receives
 * by passing it to the module's providePresenter, and fails with a NullPointerException if that
 * method returns null.
 */
package br.com.prisavex.selfcare.features.informPayment.injection2;

import br.com.prisavex.selfcare.features.informPayment.InformPaymentPresenter;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<InformPaymentPresenter> {
  private PaymentModule module;

  private Provider<InformPaymentPresenterImpl> modelProvider;

  @Override
  public InformPaymentPresenter get() {
    return providePresenter();
  }

  public InformPaymentPresenter providePresenter() {
    // Asks the provider for a model on every call, then hands it to the static form together with
    // the stored module.
    return providePresenter(module, modelProvider.get());
  }

  /**
   * ActivityComponent calls this form directly and passes in a freshly built model each time.
   */
  public static InformPaymentPresenter providePresenter(PaymentModule module,
      InformPaymentPresenterImpl model) {
    return Preconditions.checkNotNull(
        module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
