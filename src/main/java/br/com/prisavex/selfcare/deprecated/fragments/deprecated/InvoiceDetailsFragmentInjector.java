/*
 * Places injected objects into an InvoiceDetailsFragment: the FlagView goes into its presenter
 * field and the RemoteConfigManager passed as analytics goes into its remoteConfig field.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.FlagView;

public final class InvoiceDetailsFragmentInjector {
  public static void setPresenter(InvoiceDetailsFragment instance, FlagView presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(InvoiceDetailsFragment instance, RemoteConfigManager analytics) {
    instance.remoteConfig = analytics;
  }
}
