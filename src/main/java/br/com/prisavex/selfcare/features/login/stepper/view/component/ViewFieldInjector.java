/*
 * Writes an ErrorPresenter straight into an ErrorFragment's presenter field; ViewInjector calls it
 * during injection.
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component;

public final class ViewFieldInjector {
  public static void injectView(ErrorFragment instance, ErrorPresenter viewPresenter) {
    instance.presenter = viewPresenter;
  }
}
