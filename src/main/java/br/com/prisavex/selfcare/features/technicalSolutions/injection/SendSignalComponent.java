/*
 * Declares the call that injects dependencies into a SendingSignalFragment.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalFragment;

public interface SendSignalComponent {
  void inject(SendingSignalFragment sendingSignalFragment);
}
