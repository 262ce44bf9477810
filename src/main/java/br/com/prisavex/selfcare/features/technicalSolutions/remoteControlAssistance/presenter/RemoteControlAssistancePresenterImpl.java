/*
 * Presenter that keeps the view given to its constructor; the fragment calls render right after
 * injecting it.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.presenter;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.RemoteControlAssistanceView;

public class RemoteControlAssistancePresenterImpl implements RemoteControlAssistancePresenter {

    private RemoteControlAssistanceView view;

    public RemoteControlAssistancePresenterImpl(RemoteControlAssistanceView view) {
        this.view = view;
    }

    @Override
    public void render() {
    }
}
