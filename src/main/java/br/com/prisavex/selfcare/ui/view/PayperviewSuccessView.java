package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Program;

/**
 * The pay-per-view purchase success dialog, as its presenter drives it.
 */
public interface PayperviewSuccessView {
    void showDialogWithTitle(Program program, String contentTitle);

    void showDialog(Program program);

    void finishActivityIfNeeded();
}
