/*
 * Minimal presenter: load asks the given MessageView to show its message and keeps no other state.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen;

public class ChannelSignalPresenterImpl implements ChannelSignalPresenter {

    private MessageView view;

    public ChannelSignalPresenterImpl(MessageView view) {
        this.view = view;
    }

    @Override
    public void load() {
        view.showMessage();
    }

}
