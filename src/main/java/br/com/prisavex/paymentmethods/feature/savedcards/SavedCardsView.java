/*
 * Lists the operations a saved-cards screen offers to the code that drives it: selecting a card,
 * showing or hiding loading and progress, showing an empty state, a generic error or a message
 * given by resource id, rendering a list of saved credit cards and returning the current list.
 */
package br.com.prisavex.paymentmethods.feature.savedcards;

import br.com.prisavex.models.paymentmethods.api.model.SavedCreditCard;

import java.util.List;

public abstract interface SavedCardsView {
    
    public abstract void selectCard(int resId, boolean visibility);
    
    public abstract void showMessage(int messageResId);
    
    public abstract void showGenericError();
    
    public abstract void showLoading();
    
    public abstract void hideLoading();
    
    public abstract void showEmptyMessage();
    
    /**
     * Implementations may throw the checked ClassNotFoundException, so every caller must catch or
     * declare it.
     */
    public abstract void showContent() throws ClassNotFoundException;
    
    public abstract void updateProgress(int progress);
    
    public abstract void showSavedCards(@org.jetbrains.annotations.NotNull()
    List<SavedCreditCard> cards);
    
    @org.jetbrains.annotations.NotNull()
    public abstract List<SavedCreditCard> getSavedCards();
}
