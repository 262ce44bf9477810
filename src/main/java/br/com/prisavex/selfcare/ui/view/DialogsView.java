package br.com.prisavex.selfcare.ui.view;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.model.Program;

import java.util.List;

public interface DialogsView {

    void showProgram(Program currentProgram);

    void playAd(Program currentProgram, String vastUrl);

    void showLoading();

    void hideLoading();

    void close();

    void showConnectionError();

    void showGenericError();

    void setProgressVisible(boolean show);

    void showDownloadLinks(List<Program> downloadLinkList, Program currentProgram);

    /**
     * Takes an int requestCode along with the dialog text and the program.
     */
    void openPurchase(String title, String message, Program currentProgram, int requestCode);

    /**
     * The only query in this contract; every other member returns void.
     */
    boolean isPurchased(Program program);

    void showPurchaseDialog(Program currentProgram);

    void showRentDialog(Program currentProgram);

    void showPinDialog(Program currentProgram);

    void showParentalControlDialog(Program currentProgram);

    void showProgramDialog(String dialogTitle, Program currentProgram);

    void showPurchaseSuccess(Program currentProgram);

    void showRentSuccess(Program currentProgram);

    void showPurchaseError(Program currentProgram);

    void showDialog(String dialogTitle, String dialogMessage);

    void showDialogWithDismiss(String dialogTitle, String dialogMessage, @Nullable DialogInterface.OnDismissListener dismissListener);

    void showErrorDialog(String dialogTitle, String dialogMessage);

    /**
     * Takes a dismiss listener but no message, unlike showDialogWithDismiss.
     */
    void showTitleDialog(String dialogTitle, DialogInterface.OnDismissListener onDialogListener);

    void showTimeoutError();

    void showConfirmation(Program currentProgram);

    void showDetails(Program currentProgram);

    void showEmpty();

    void openLogin();
}
