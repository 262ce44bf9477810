package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Program;

public interface DialogView2 {

    void showProgram(Program program);

    void hideDialog();

    /**
     * Same as showProgram, but it also takes a title string to display.
     */
    void showProgramWithTitle(Program program, String title);
}
