/*
 * Contract for a list of Program items that can filter a given list, add single items, show a
 * Serializable list and reset.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.Program;

import java.io.Serializable;
import java.util.List;

public interface ItemListView {

    List<Program> filter(List<Program> list);

    void reset();

    void addItem(Program program);

    void showItems(Serializable itemList);
}
