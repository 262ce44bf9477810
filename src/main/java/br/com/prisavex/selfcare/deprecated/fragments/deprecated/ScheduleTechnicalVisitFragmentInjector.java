/*
 * Hands the fragment its DatePickerView by writing it straight into the fragment's presenter
 * field.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import br.com.prisavex.selfcare.presentation.DatePickerView;

public final class ScheduleTechnicalVisitFragmentInjector {
  public static void setPresenter(ScheduleTechnicalVisitFragment instance, DatePickerView presenter) {
    instance.presenter = presenter;
  }
}
