/*
 * Injection entry point for SuccessSignalSentFragment; SuccessSignalSentComponentImpl fills its
 * three @Inject fields.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SuccessSignalSentFragment;

public interface SuccessSignalSentComponent {
  void inject(SuccessSignalSentFragment fragment);
}
