package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.model.ErrorResponse2;

import java.util.List;

/**
 * Contract for a card list with an edit mode. getCards reads back the cards currently shown.
 */
public interface PlanView {

    void showPlanLoading();

    void selectCard(CreditCard3 card);

    void updateCard(CreditCard3 card, Boolean selected);

    void showErrorResponse(ErrorResponse2 errorResponse);

    void setSaveEnabled(Boolean enabled);

    void showMessage(String message);

    void showCards(List<CreditCard3> cards);

    void hidePlanLoading();

    void setEditMode(Boolean editMode);

    List<CreditCard3> getCards();

    void showEmptyCards();

    void closePlan();

    void onBackPressed();
}
