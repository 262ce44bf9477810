/*
 * Produces the dialogs presenter. get() delegates to providePresenter(), which takes the
 * DialogsModule and one value from each of five providers and hands them to the static
 * proxyProvidePresenter. That method lets the module build the presenter and turns a null result
 * into a NullPointerException carrying the @Provides message, so the result is never null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.PayperviewDetailPresenter;
import br.com.prisavex.selfcare.ui.view.DialogsView;

public final class DialogsPresenterFactory implements Factory {
  private DialogsModule module;

  private javax.inject.Provider<DialogsView> viewProvider;

  private javax.inject.Provider<ProductInteractor> productInteractorProvider;

  private javax.inject.Provider<NotificationInteractor> notificationInteractorProvider;

  private javax.inject.Provider<SessionStore> sessionStoreProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Java evaluates the arguments left to right, so the view provider is read first and
   * SessionSettings last. All five are read again on each call, so no dependency is held between
   * calls.
   */
  public PayperviewDetailPresenter providePresenter() {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        productInteractorProvider.get(),
        notificationInteractorProvider.get(),
        sessionStoreProvider.get(),
        sessionSettingsProvider.get());
  }

  /**
   * Because this method is static, a presenter can be built from explicit values without any
   * provider or factory instance.
   */
  public static PayperviewDetailPresenter proxyProvidePresenter(
      DialogsModule module,
      DialogsView view,
      ProductInteractor productInteractor,
      NotificationInteractor notificationInteractor,
      SessionStore sessionStore,
      SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, productInteractor, notificationInteractor, sessionStore, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
