/*
 * Static setter that gives StepperContainerActivity the event tracker that its analytics calls
 * use.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class StepperInjector {
  public static void inject(StepperContainerActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
