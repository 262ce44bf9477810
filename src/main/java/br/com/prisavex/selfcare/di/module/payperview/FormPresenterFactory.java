/*
 * Builds the form presenter. providePresenter() takes one value from each of the view,
 * DeviceInteractor and SessionSettings providers and passes them, with the FormModule, to
 * proxyProvidePresenter. That method lets the module build the presenter and throws a
 * NullPointerException if the module returns null. get() returns the same result through the
 * untyped entry point.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.FormFieldsView;
import br.com.prisavex.selfcare.ui.view.FormView;

public final class FormPresenterFactory implements Factory {
  private FormModule module;

  private javax.inject.Provider<FormView> viewProvider;

  private javax.inject.Provider<DeviceInteractor> deviceInteractorProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * The providers are read on every call, and their values are never cached.
   */
  public FormFieldsView providePresenter() {
    return proxyProvidePresenter(
        module, viewProvider.get(), deviceInteractorProvider.get(), sessionSettingsProvider.get());
  }

  public static FormFieldsView proxyProvidePresenter(
      FormModule module, FormView view, DeviceInteractor deviceInteractor, SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, deviceInteractor, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
