/*
 * A Dagger Factory that delegates PaymentCardPresenter creation to ChooserSubviewProvider.create.
 * DaggerChooserFragmentComponent calls the static providePresenter directly.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di;

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.PaymentCardPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MopFragmentFactory_ProvidePresenterFactory implements Factory<PaymentCardPresenter> {
  private ChooserSubviewProvider provider;

  @Override
  public PaymentCardPresenter get() {
    return providePresenter(provider);
  }

  public static PaymentCardPresenter providePresenter(ChooserSubviewProvider instance) {
    // If create returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.create(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
