/*
 * Supplies an AmountView by resolving a PaymentDetailView and an AccountInteractor from their
 * providers and passing them, with a DeviceModule, to its createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.presentation.AmountView;
import br.com.prisavex.selfcare.ui.view.PaymentDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceModulePresenterFactory implements Factory<AmountView> {
  private DeviceModule module;
  
  private Provider<PaymentDetailView> viewProvider;
  
  private Provider<AccountInteractor> interactorProvider;
  
  @Override
  public AmountView get() {
    // Arguments are evaluated left to right, so the view provider is queried before the interactor
    // provider.
    return provide(module, viewProvider.get(), interactorProvider.get());
  }
  
  public static AmountView provide(DeviceModule instance, PaymentDetailView view, AccountInteractor interactor) {
    // Rejects a null presenter with NullPointerException.
    return Preconditions.checkNotNull(instance.createPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
