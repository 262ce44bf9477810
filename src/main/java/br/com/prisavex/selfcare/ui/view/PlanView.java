/*
 * Screen contract for paying with a saved credit card. It shows, selects, updates and deletes
 * cards, toggles loading and edit mode, takes the security code in confirmPayment, and reports
 * recharge errors.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.model.ErrorResponse2;

import java.util.List;

public interface PlanView {

    /**
     * These card-list methods have empty defaults, so an implementer overrides only the ones it
     * uses; every method without a body below must be implemented.
     */
    default void showPlanLoading() {
    }

    default void selectCard(CreditCard3 card) {
    }

    default void updateCard(CreditCard3 card, Boolean selected) {
    }

    default void showErrorResponse(ErrorResponse2 errorResponse) {
    }

    default void setSaveEnabled(Boolean enabled) {
    }

    default void showMessage(String message) {
    }

    default void showCards(List<CreditCard3> cards) {
    }

    default void hidePlanLoading() {
    }

    default void setEditMode(Boolean editMode) {
    }

    /**
     * The default returns null, not an empty list, so callers must check for null.
     */
    default List<CreditCard3> getCards() {
        return null;
    }

    default void showEmptyCards() {
    }

    default void closePlan() {
    }

    default void onBackPressed() {
    }

    void setActionBarTitle(Boolean deleteCreditCard);

    void showCreditCards(List<CreditCard3> creditCards);

    void openCreditCardPayment(Boolean keepScreen);

    void hideLoading();

    void showLoading();

    List<CreditCard3> getCreditCards();

    void onCreditCardSelected(CreditCard3 creditCard, Boolean useSavedCard);

    void confirmPayment(String securityCode);

    void openStatusScreen();

    void onCardDeleted(CreditCard3 creditCard);

    void onCardDeleteFailed();

    void onRechargeError(ErrorResponse2 errorResponse);
}
