/*
 * Contract for a program list: a single program, whole lists, options, appended lists, and
 * loading, connection-error and empty states.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Program;

import java.util.List;

public interface ItemListView {
    void showProgram(Program program);

    void showLoading();

    void hideLoading();

    void showPrograms(List<Program> listProgramItem);

    void showOptions(List<Program> listOption);

    void showConnectionError();

    void showEmpty();

    void addPrograms(List<Program> listProgramItem);
}
