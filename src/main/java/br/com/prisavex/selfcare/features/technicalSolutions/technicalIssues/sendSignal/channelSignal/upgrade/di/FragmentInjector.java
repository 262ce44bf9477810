/*
 * Declares the single operation of filling a ChooseChannelUpgradeFragment's dependencies, which
 * DaggerFragmentInjector implements.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade.ChooseChannelUpgradeFragment;

public interface FragmentInjector {
    void inject(ChooseChannelUpgradeFragment fragment);
}
