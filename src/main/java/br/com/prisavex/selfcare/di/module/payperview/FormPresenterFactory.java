package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.FormFieldsView;
import br.com.prisavex.selfcare.ui.view.FormView;

/**
 * Three dependency fields, all read on each call, so every call produces a new presenter.
 */
public final class FormPresenterFactory implements b_2 {
  private FormModule module;

  private javax.a.a_2<FormView> viewProvider;

  private javax.a.a_2<DeviceInteractor> deviceInteractorProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public FormFieldsView providePresenter() {
    return proxyProvidePresenter(
        module, viewProvider.b(), deviceInteractorProvider.b(), sessionSettingsProvider.b());
  }

  /**
   * Static and reads no field, so callers can pass their own module, view and dependencies.
   */
  public static FormFieldsView proxyProvidePresenter(
      FormModule module, FormView view, DeviceInteractor deviceInteractor, SessionSettings sessionSettings) {
    return e_2.a(
        module.providePresenter(view, deviceInteractor, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
