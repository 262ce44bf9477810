/*
 * Contract with one inject method taking an ErrorDialog, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.dialog.ErrorDialog;

public interface ErrorDialogInjector {
    void inject(ErrorDialog errorDialog);
}
