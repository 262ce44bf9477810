/*
 * Sets the dialog's package-visible interactor field directly, replacing the injected session
 * source.
 */
package br.com.prisavex.selfcare.ui.dialog;

import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ErrorDialogAccessor {

    public static void setInteractor(ErrorDialog instance, SessionSettings interactor) {
        instance.interactor = interactor;
    }

}
