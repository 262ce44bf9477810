/*
 * Declares the call that fills a ControlTestActivity's injected dependencies.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestActivity;

public interface ControlTestComponent {
  void inject(ControlTestActivity controlTestActivity);
}
