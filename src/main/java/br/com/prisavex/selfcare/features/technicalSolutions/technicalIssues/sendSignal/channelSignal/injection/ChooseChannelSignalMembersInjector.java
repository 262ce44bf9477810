/*
 * Contract for filling an existing ChooseChannelSignalFragment's injected fields through a single
 * injectMembers call.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChooseChannelSignalFragment;

public interface ChooseChannelSignalMembersInjector {
  void injectMembers(ChooseChannelSignalFragment target);
}
