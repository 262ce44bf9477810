/*
 * Stores the given presenter in the fragment's presenter field, with no check of any kind.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer;

public final class ReviewMembersInjector {
  public static void inject(LoginUserInfoFragment instance, LoginUserInfoPresenter loginUserInfoPresenter) {
    instance.presenter = loginUserInfoPresenter;
  }
}
