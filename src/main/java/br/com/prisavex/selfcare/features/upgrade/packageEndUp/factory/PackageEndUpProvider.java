/*
 * Turns a presenter factory module, a payment-method repository and session settings into a
 * non-null PackageEndUpPresenter. The instance path pulls one value from each stored Provider and
 * delegates to the static providePresenter. The component calls that static method directly with
 * values it fetched itself.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter.PackageEndUpPresenter;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.PaymentMethodRepository;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class PackageEndUpProvider implements Factory {
  private PackageEndUpPresenterFactory module;

  private Provider<PaymentMethodRepository> presenterProvider;

  private Provider<SessionSettings> interactorProvider;

  @Override
  public Object get() {
    return presenter();
  }

  public PackageEndUpPresenter presenter() {
    return providePresenter(module, presenterProvider.get(), interactorProvider.get());
  }

  public static PackageEndUpPresenter providePresenter(final PackageEndUpPresenterFactory instance,
      final PaymentMethodRepository presenter, final SessionSettings interactor) {
    // A null from createPresenter throws NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(instance.createPresenter(presenter, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
