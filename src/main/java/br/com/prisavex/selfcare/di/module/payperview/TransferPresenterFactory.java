/*
 * Builds the transfer presenter. providePresenter() takes one value from each of four providers
 * and passes them, with the TransferModule, to proxyProvidePresenter. That method lets the module
 * construct the presenter and throws a NullPointerException carrying the @Provides message if the
 * module returns null, so get() and providePresenter() never hand out null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.TaskView;
import br.com.prisavex.selfcare.ui.view.TransferView;

public final class TransferPresenterFactory implements Factory {
  private TransferModule module;

  private javax.inject.Provider<TransferView> viewProvider;

  private javax.inject.Provider<BillInteractor> billInteractorProvider;

  private javax.inject.Provider<SessionStore> sessionStoreProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Java evaluates the arguments left to right, from the view to SessionSettings. All four are
   * read again on every call, so each presenter gets the providers' current values.
   */
  public TaskView providePresenter() {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        billInteractorProvider.get(),
        sessionStoreProvider.get(),
        sessionSettingsProvider.get());
  }

  public static TaskView proxyProvidePresenter(
      TransferModule module,
      TransferView view,
      BillInteractor billInteractor,
      SessionStore sessionStore,
      SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, billInteractor, sessionStore, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
