/*
 * Static setters that place the presenter and the remote config repository into
 * StepTwoSolveProblemFragment's package-private fields. This is why those fields are not private,
 * and both setters must run before onCreateView uses them.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class StepTwoSolveProblemInjector {
  public static void inject(StepTwoSolveProblemFragment instance, TroubleshootPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void inject(StepTwoSolveProblemFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
