/*
 * Contract for a progress dialog and spinner with a message and a cancel call. As a
 * DialogInterface.OnKeyListener, it also receives key events from a dialog.
 */
package br.com.prisavex.selfcare.ui.view;

import android.content.Context;
import android.content.DialogInterface;

public interface ProgressDialogView extends DialogInterface.OnKeyListener {

    void showProgressDialog();

    void dismissProgressDialog();

    /**
     * Exposes the Android Context to callers that need one.
     */
    Context getContext2();

    void showSpinner();

    void hideSpinner();

    void setProgressMessage(String message);

    void cancelProgress();
}
