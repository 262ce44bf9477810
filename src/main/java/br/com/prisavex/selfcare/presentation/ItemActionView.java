/*
 * Contract for open, edit and delete callbacks, each keyed by a title string.
 */
package br.com.prisavex.selfcare.presentation;

public interface ItemActionView {

    void onOpen(String title);

    void onEdit(String title);

    void onDelete(String title);
}
