/*
 * Contract for a receipt view bound to a SectionItem, shown with Serializable data, printable and
 * resettable.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.SectionItem;

import java.io.Serializable;

public interface ReceiptView {

    void reset();

    void bindReceipt(SectionItem receipt);

    void showReceipt(Serializable sectionItem);

    void print();
}
