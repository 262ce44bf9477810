package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Program;

/**
 * The pay-per-view success dialog, as PayPerViewNotificationPresenter drives it.
 */
public interface DialogView2 extends PayPerViewDetailView {

    void showDialog(Program program);

    void dismiss2();

    /**
     * Same as showDialog, but it also takes a title string to display.
     */
    void showDialogWithTitle(Program program, String title);
}
