/*
 * Contract for filling an existing ChannelSignalSentFragment's injected fields through a single
 * injectMembers call.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalSentFragment;

public interface ChannelSignalSentMembersInjector {
  void injectMembers(ChannelSignalSentFragment target);
}
