/*
 * Contract for a view that can be reset, bound to an OptionalItem, shown with a Serializable
 * account and refreshed.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.OptionalItem;

import java.io.Serializable;

public interface AccountView {

    void reset();

    void bindAccount(OptionalItem model);

    void showAccount(Serializable account);

    void refresh();
}
