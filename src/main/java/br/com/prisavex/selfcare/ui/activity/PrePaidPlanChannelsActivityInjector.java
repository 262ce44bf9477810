/*
 * Assigns a MessageView to the presenter field of a PrePaidPlanChannelsActivity.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.MessageView;

public final class PrePaidPlanChannelsActivityInjector {
  public static void inject(PrePaidPlanChannelsActivity target, MessageView presenter) {
    target.presenter = presenter;
  }
}
