/*
 * Sets the fragment's package-private presenter field directly, so code outside the class can
 * supply the presenter the fragment renders with.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.presenter.RemoteControlAssistancePresenter;

public final class RemoteControlAssistanceInjector {
  public static void injectPresenter(RemoteControlAssistanceHomeFragment instance,
      RemoteControlAssistancePresenter presenter) {
    instance.presenter = presenter;
  }
}
