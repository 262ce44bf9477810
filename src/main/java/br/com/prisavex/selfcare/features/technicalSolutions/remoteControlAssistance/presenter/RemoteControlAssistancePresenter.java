/*
 * Called by the fragment once its layout is inflated and injection has run.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.presenter;

public interface RemoteControlAssistancePresenter {

    void render();
}
