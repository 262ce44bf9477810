/*
 * Writes a QuestionPresenter straight into a QuestionFragment's presenter field; DialogComponent
 * uses it during injection.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector;

public final class DialogFieldInjector {
  public static void injectDialog(QuestionFragment instance, QuestionPresenter dialogPresenter) {
    instance.presenter = dialogPresenter;
  }
}
