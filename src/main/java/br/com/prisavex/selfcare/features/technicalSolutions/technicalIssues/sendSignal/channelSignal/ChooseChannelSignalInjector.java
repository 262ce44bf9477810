/*
 * Static helpers that write a presenter and an event tracker directly into a
 * ChooseChannelSignalFragment's fields; each call overwrites the value the field held before.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ChooseChannelSignalInjector {
  public static void injectPresenter(ChooseChannelSignalFragment target,
      ChannelSignalPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectAnalytics(ChooseChannelSignalFragment target, EventTracker analytics) {
    target.tracker = analytics;
  }
}
