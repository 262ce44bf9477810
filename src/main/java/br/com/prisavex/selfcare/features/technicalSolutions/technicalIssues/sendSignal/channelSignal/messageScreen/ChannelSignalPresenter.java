/*
 * Presenter contract with a single entry point, load, that starts the screen's display.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen;

public interface ChannelSignalPresenter {

    void load();

}
