/*
 * Contract for a cart of Program items: adding single items or a highlighted group, showing whole
 * lists or a diff, removing items or groups, per-item status for a user session, and a message and
 * empty state that can each be shown and hidden.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.UserSession;

import java.util.List;

public interface CartView {

    void showCartItem(Program program);

    void showCartItemGroup(Program highlight, List<Program> items);

    void showCartItems(List<Program> items);

    void showCartDiff(List<Program> items, List<Program> diffItems);

    void showCartItemStatus(Program program, UserSession userSession);

    void removeCartItem(Program program);

    void removeCartGroup(Program program, List<Program> items);

    /**
     * The message is identified by a link and a PayPerViewType, and hideCartMessage takes the same
     * pair.
     */
    void showCartMessage(String link, PayPerViewType type);

    void hideCartMessage(String link, PayPerViewType type);

    void showCartEmpty();

    void hideCartEmpty();
}
