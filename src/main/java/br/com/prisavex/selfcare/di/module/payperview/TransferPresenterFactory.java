package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.TaskView;
import br.com.prisavex.selfcare.ui.view.TransferView;

/**
 * Holds one field for each dependency of the module's providePresenter. providePresenter reads all
 * four before building.
 */
public final class TransferPresenterFactory implements b_2 {
  private TransferModule module;

  private javax.a.a_2<TransferView> viewProvider;

  private javax.a.a_2<BillInteractor> billInteractorProvider;

  private javax.a.a_2<SessionStore> sessionStoreProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public TaskView providePresenter() {
    // Arguments are evaluated in order: view, bill, session store, settings. Every call builds a
    // new presenter.
    return proxyProvidePresenter(
        module,
        viewProvider.b(),
        billInteractorProvider.b(),
        sessionStoreProvider.b(),
        sessionSettingsProvider.b());
  }

  /**
   * Static and uses no instance state, so the presenter can be built from ready instances without
   * this factory.
   */
  public static TaskView proxyProvidePresenter(
      TransferModule module,
      TransferView view,
      BillInteractor billInteractor,
      SessionStore sessionStore,
      SessionSettings sessionSettings) {
    return e_2.a(
        module.providePresenter(view, billInteractor, sessionStore, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
