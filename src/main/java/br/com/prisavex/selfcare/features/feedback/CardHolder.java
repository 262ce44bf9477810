/*
 * Callback surface a card view exposes to CardFeedbackPresenter: show, hide and set calls for the
 * feedback controls, plus getCard and isAttached, which the presenter checks before applying likes
 * or posting click actions.
 */
package br.com.prisavex.selfcare.features.feedback;

import br.com.prisavex.selfcare.model.Card;

public interface CardHolder {

    void resetFeedback();

    void showHighlight(Card card);

    void setEngagement(String engagement);

    void setPinState(PinState pin);

    void setLiked(boolean liked);

    void hideFeedbackPanel();

    void showCard(Card card);

    void showLikeButton();

    void hideLikeButton();

    Card getCard();

    boolean isAttached();

    void hideProgress();

    void refreshView();
}
