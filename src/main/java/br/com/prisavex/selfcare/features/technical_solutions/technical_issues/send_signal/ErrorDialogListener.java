/*
 * Connects the error dialog's two buttons to a sending-signal fragment. The action button asks
 * that fragment's presenter to send the signal again, and the close button only dismisses the
 * dialog.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import br.com.prisavex.design.dialogs.ErrorScreenDialog;

/**
 * showError creates one of these for each error dialog and hands it the fragment that is showing
 * the dialog.
 */
class ErrorDialogListener implements ErrorScreenDialog.ActionListener {

    /**
     * The fragment whose presenter is reused when the user retries.
     */
    final SendingSignalFragment owner;
    private static int savedCounter = 1;
    private static int counter;

    ErrorDialogListener(SendingSignalFragment fragment) {
        try {
            this.owner = fragment;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends the signal again through the owner's presenter, then dismisses the dialog.
     */
    @Override
    public void onActionButtonClick(ErrorScreenDialog dialog) {
        try {
            int i = counter + 73;
            savedCounter = i % 128;
            int parity = i % 2;
            this.owner.presenter.sendSignal();
            int j = savedCounter + 47;
            counter = j % 128;
            if (j % 2 != 0) {
                dialog.dismiss();
                int length = ((Object[]) null).length;
                return;
            }
            dialog.dismiss();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Closes the dialog without sending again, so the fragment stays in the stopped state that
     * showError left it in.
     */
    @Override
    public void onCloseButtonClick(ErrorScreenDialog dialog) {
        try {
            int i = counter + 97;
            savedCounter = i % 128;
            if (i % 2 == 0) {
                dialog.dismiss();
                int trap = 14 / 0;
            } else {
                dialog.dismiss();
            }
            int j = savedCounter + 81;
            counter = j % 128;
            int parity = j % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
