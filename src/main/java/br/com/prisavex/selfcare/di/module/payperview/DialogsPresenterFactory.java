package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.PayperviewDetailPresenter;
import br.com.prisavex.selfcare.ui.view.DialogsView;

/**
 * One field per constructor dependency. All five are read before the presenter is built, so a
 * throwing provider means no presenter is made.
 */
public final class DialogsPresenterFactory implements b_2 {
  private DialogsModule module;

  private javax.a.a_2<DialogsView> viewProvider;

  private javax.a.a_2<ProductInteractor> productInteractorProvider;

  private javax.a.a_2<NotificationInteractor> notificationInteractorProvider;

  private javax.a.a_2<SessionStore> sessionStoreProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public PayperviewDetailPresenter providePresenter() {
    // Java evaluates these calls left to right: view, product, notification, session store, then
    // settings. The order matters only if those calls have side effects.
    return proxyProvidePresenter(
        module,
        viewProvider.b(),
        productInteractorProvider.b(),
        notificationInteractorProvider.b(),
        sessionStoreProvider.b(),
        sessionSettingsProvider.b());
  }

  /**
   * Static and reads no field, so code already holding the five instances can build the presenter
   * without this factory.
   */
  public static PayperviewDetailPresenter proxyProvidePresenter(
      DialogsModule module,
      DialogsView view,
      ProductInteractor productInteractor,
      NotificationInteractor notificationInteractor,
      SessionStore sessionStore,
      SessionSettings sessionSettings) {
    return e_2.a(
        module.providePresenter(view, productInteractor, notificationInteractor, sessionStore, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
