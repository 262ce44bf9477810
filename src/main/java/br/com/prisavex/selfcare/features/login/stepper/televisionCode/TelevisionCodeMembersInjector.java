/*
 * Stores the given presenter in the activity's presenter field without any check.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode;

public final class TelevisionCodeMembersInjector {
  public static void inject(LoginTelevisionCodeActivity instance, TelevisionCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
