/*
 * Builds one PlaybackView per get call by reading a DebtView, ContactInteractor, AppPreferences
 * and SessionSettings from its providers and passing them with the PageModule to createPresenter.
 * The route goes get, then providePresenter, then the static proxyProvidePresenter, where null
 * results are rejected. Calling the static method directly builds a presenter from values already
 * in hand.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PlaybackView;
import br.com.prisavex.selfcare.ui.view.DebtView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class  PagePresenterFactory implements Factory<PlaybackView> {
  private PageModule module;
  private Provider<DebtView> viewProvider;
  private Provider<ContactInteractor> interactorProvider;
  private Provider<AppPreferences> dataProvider;
  /**
   * Supplies the session argument, passed last to createPresenter.
   */
  private Provider<SessionSettings> sessionProvider;

  public PagePresenterFactory(
      PageModule module,
      Provider<DebtView> viewProvider,
      Provider<ContactInteractor> interactorProvider,
      Provider<AppPreferences> dataProvider,
      Provider<SessionSettings> sessionProvider) {

    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PlaybackView get() {
    return providePresenter();
  }

  public PlaybackView providePresenter() {
    // Providers are read left to right on every call, and no value is kept for the next call.
    return proxyProvidePresenter(
        module, viewProvider.get(), interactorProvider.get(), dataProvider.get(), sessionProvider.get());
  }

  public static PlaybackView proxyProvidePresenter(
      PageModule module,
      DebtView view,
      ContactInteractor interactor,
      AppPreferences data,
      SessionSettings session) {

    // Raises a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.createPresenter(view, interactor, data, session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
