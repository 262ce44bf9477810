package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.UserSession;

import java.util.List;

public interface CartView {

    void checkout(Program okProgram, UserSession userSession);

    /**
     * Has the same signature as showPayPerViewError, so calling the wrong one still compiles.
     */
    void showPayPerView(String title, PayPerViewType type);

    void showProgram(Program selectedProgram);

    void showProgramItems(Program program, List<Program> items);

    void showCartItems(List<Program> items);

    /**
     * Added and removed items come as two lists of the same type, so keep their order.
     */
    void showCartChanges(List<Program> addedItems, List<Program> removedItems);

    void removeProgram(Program program);

    void updateProgramItems(Program program, List<Program> items);

    void showPayPerViewError(String title, PayPerViewType type);

    void showEmptyCart();

    void close();

}
