/*
 * Static helper that stores a ControlTestPresenter in ControlTestActivity's package-private
 * presenter field, which it can reach because it shares the activity's package.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.presenter.ControlTestPresenter;

public final class  ControlTestPresenterBinder {

    // Sets the injected presenter on the activity
    public static void bind(ControlTestActivity view, ControlTestPresenter presenter) {
        // Not checked for null; a null presenter makes the activity fail at its first presenter
        // call in onCreate.
        view.presenter = presenter;
    }
}
