/*
 * Contract for filling a ChannelSignalSelectedFragment's injected fields; the generated component
 * in this package implements it.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.ChannelSignalSelectedFragment;

public interface ChannelSignalSelectedMembersInjector {
  void injectMembers(ChannelSignalSelectedFragment target);
}
