/*
 * View contract the presenter calls back to display the screen's message.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen;

public interface MessageView {

    void showMessage();

}
