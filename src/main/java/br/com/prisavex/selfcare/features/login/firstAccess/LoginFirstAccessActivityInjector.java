/*
 * Assigns a FirstAccessPresenter directly to a LoginFirstAccessActivity's presenter field,
 * replacing any earlier value.
 */
package br.com.prisavex.selfcare.features.login.firstAccess;

public final class LoginFirstAccessActivityInjector {
  public static void injectPresenter(LoginFirstAccessActivity instance,
      FirstAccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
