/*
 * Places injected objects into an InvoiceHomeFragment: the EnableView presenter is stored in its
 * enableView field and the RemoteConfigManager in its remoteConfigManager field.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.EnableView;

public final class InvoiceHomeFragmentInjector {
  public static void setPresenter(InvoiceHomeFragment instance, EnableView presenter) {
    instance.enableView = presenter;
  }

  public static void setAnalytics(InvoiceHomeFragment instance, RemoteConfigManager analytics) {
    instance.remoteConfigManager = analytics;
  }
}
