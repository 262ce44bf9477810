/*
 * Builds a ToggleView from a ReceiptModule and four providers given to its constructor. get
 * resolves a ReceiptView, a NotificationInteractor, an AccountInteractor and SessionSettings. The
 * static provide passes them to createPresenter and rejects a null result.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ToggleView;
import br.com.prisavex.selfcare.ui.view.ReceiptView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptModulePresenterFactory implements Factory<ToggleView> {
  private ReceiptModule module;
  
  private Provider<ReceiptView> viewProvider;
  
  /**
   * Supplies the NotificationInteractor, the second argument of createPresenter.
   */
  private Provider<NotificationInteractor> firstProvider;
  
  private Provider<AccountInteractor> interactorProvider;
  
  /**
   * Supplies SessionSettings, the fourth and last argument.
   */
  private Provider<SessionSettings> thirdProvider;
  
  /**
   * Only stores the module and providers; no provider is resolved until get.
   */
  public ReceiptModulePresenterFactory(ReceiptModule module, Provider<ReceiptView> viewProvider, Provider<NotificationInteractor> firstProvider, Provider<AccountInteractor> interactorProvider, Provider<SessionSettings> thirdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.firstProvider = firstProvider;
    this.interactorProvider = interactorProvider;
    this.thirdProvider = thirdProvider;
  }
  
  @Override
  public ToggleView get() {
    // Resolves the four providers left to right on every call, matching provide's parameter order.
    return provide(module, viewProvider.get(), firstProvider.get(), interactorProvider.get(), thirdProvider.get());
  }
  
  public static ToggleView provide(ReceiptModule instance, ReceiptView view, NotificationInteractor interactor, AccountInteractor cases, SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(instance.createPresenter(view, interactor, cases, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
