package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Program;
import java.util.List;

/**
 * The pay-per-view list screen: the list of programmes, paged, or its empty state.
 */
public interface PayperviewListView {
    void showItemList();

    void hideItemList();

    void showItemEmpty();

    void showListItems(List<Program> items);

    void appendListItems(List<Program> items);

    void removeListItems(List<Program> items);

    void showListItem(Program program);

    void showProgress();
}
