/*
 * Extends InvoiceActionListener, so implementers supply its eight methods, and adds access to
 * selected item strings and a UserProfile selection model.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.kmodule.model2.UserProfile;

import java.util.List;

public interface SelectableListView extends InvoiceActionListener {

    List<String> getSelectedItems();

    void setSelectedItems(List<String> checked);

    UserProfile getSelectionModel();
}
