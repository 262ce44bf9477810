/*
 * Declares the injection entry point for the smart card screen: one call fills a
 * SmartCardFragment's dependencies.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardFragment;

public interface SmartCardComponent {

    void inject(SmartCardFragment smartCardFragment);
}
