/*
 * Places injected objects into an InvoiceOtherServicesFragment: the ViewMarker presenter goes into
 * its viewMarker field and the SessionSettings interactor into its sessionSettings field.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ViewMarker;

public final class InvoiceOtherServicesFragmentInjector {
  public static void setPresenter(InvoiceOtherServicesFragment instance, ViewMarker presenter) {
    instance.viewMarker = presenter;
  }

  public static void setInteractor(InvoiceOtherServicesFragment instance, SessionSettings interactor) {
    instance.sessionSettings = interactor;
  }
}
