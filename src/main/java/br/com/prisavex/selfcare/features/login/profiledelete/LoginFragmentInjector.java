/*
 * Assigns a ProfileDeletePresenter to a ProfileDeleteDialog's presenter field, overwriting any
 * previous value.
 */
package br.com.prisavex.selfcare.features.login.profiledelete;

public final class LoginFragmentInjector {
  public static void injectPresenter(ProfileDeleteDialog instance,
      ProfileDeletePresenter presenter) {
    instance.presenter = presenter;
  }
}
