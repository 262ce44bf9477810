/*
 * Contract for sorting a Program list and showing it with one active Program, plus reset and
 * clear.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.Program;

import java.util.List;

public interface SelectionListView {

    List<Program> sort(List<Program> list);

    void reset();

    void showSelection(Program active, List<Program> items);

    void clear();
}
