package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Program;

/**
 * The purchase notification dialog that PayPerViewNotificationPresenter drives.
 */
public interface PayPerViewDetailView {
    void showDialog(Program program);

    void showDialogWithTitle(Program program, String title);

    void dismiss2();
}
