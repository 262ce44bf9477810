/*
 * A Dagger Factory that delegates MopPresenter creation to ChooserPresenterProvider.create.
 * DaggerChooserPresenterComponent calls the static providePresenter directly.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di;

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MopPresenterFactory_ProvidePresenterFactory implements Factory<MopPresenter> {
  private ChooserPresenterProvider provider;

  @Override
  public MopPresenter get() {
    return providePresenter(provider);
  }

  public static MopPresenter providePresenter(ChooserPresenterProvider instance) {
    // If create returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.create(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
