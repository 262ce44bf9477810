/*
 * Declares the call that fills a RequestControlActivity's injected dependencies.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.RequestControlActivity;

public interface RequestControlComponent {
  void inject(RequestControlActivity activity);
}
