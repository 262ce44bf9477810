/*
 * Hands the fragment the TextFieldView it should use as its presenter, by writing it straight into
 * the fragment's presenter field.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import br.com.prisavex.selfcare.presentation.TextFieldView;

public final class ConfirmAddressTechnicalVisitFragmentInjector {
  public static void setPresenter(ConfirmAddressTechnicalVisitFragment instance, TextFieldView presenter) {
    instance.presenter = presenter;
  }
}
