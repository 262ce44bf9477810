/*
 * Builds an ItemActionView from a ProgressDialogModule and five providers passed to its
 * constructor. get resolves a ProgressDialogView, a NotificationInteractor, an AccountInteractor,
 * a SessionStore and a SessionSettings. The static provide then hands them to createPresenter and
 * rejects a null result with NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.ItemActionView;
import br.com.prisavex.selfcare.ui.view.ProgressDialogView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgressDialogModulePresenterFactory implements Factory<ItemActionView> {
  private ProgressDialogModule module;
  
  private Provider<ProgressDialogView> viewProvider;
  
  /**
   * Supplies the NotificationInteractor, the second argument of createPresenter.
   */
  private Provider<NotificationInteractor> firstProvider;
  
  private Provider<AccountInteractor> interactorProvider;
  
  /**
   * Supplies the SessionStore, the fourth argument of createPresenter.
   */
  private Provider<SessionStore> secondInteractorProvider;
  
  /**
   * Supplies SessionSettings, the last argument.
   */
  private Provider<SessionSettings> thirdProvider;
  
  /**
   * Stores the module and providers without resolving them; nothing is fetched until get is
   * called.
   */
  public ProgressDialogModulePresenterFactory(ProgressDialogModule module, Provider<ProgressDialogView> viewProvider, Provider<NotificationInteractor> firstProvider, Provider<AccountInteractor> interactorProvider, Provider<SessionStore> secondInteractorProvider, Provider<SessionSettings> thirdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.firstProvider = firstProvider;
    this.interactorProvider = interactorProvider;
    this.secondInteractorProvider = secondInteractorProvider;
    this.thirdProvider = thirdProvider;
  }
  
  @Override
  public ItemActionView get() {
    // Each get resolves all five providers anew, left to right, in createPresenter's parameter
    // order.
    return provide(module, viewProvider.get(), firstProvider.get(), interactorProvider.get(), secondInteractorProvider.get(), thirdProvider.get());
  }
  
  public static ItemActionView provide(ProgressDialogModule instance, ProgressDialogView view, NotificationInteractor interactor, AccountInteractor accountInteractor, SessionStore sessionStore, SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(instance.createPresenter(view, interactor, accountInteractor, sessionStore, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
