/*
 * Static helper that writes the given event tracker directly into the fragment's tracker field.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ChannelSignalSentInjector {
  public static void injectAnalytics(ChannelSignalSentFragment target, EventTracker analytics) {
    target.tracker = analytics;
  }
}
