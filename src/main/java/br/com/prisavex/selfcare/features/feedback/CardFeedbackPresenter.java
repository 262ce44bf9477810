/*
 * Drives like/dislike feedback, pin state and click tracking for a card shown through a
 * CardHolder. Binding consults remote config flags to decide whether the feedback controls appear.
 * Liking cycles the card tag's label among "like", "dislike" and empty, changing the Card model in
 * place. Clicks post a one-time analytics action gated by a preference flag. The presenter keeps
 * no per-card state of its own and acts only on the holder passed in.
 */
package br.com.prisavex.selfcare.features.feedback;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.model.Card;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;

import java.util.Locale;

public class CardFeedbackPresenter {

    private RemoteConfigRepository remoteConfig;
    private EventTracker analytics;
    private AppPreferences cardsRepository;

    public void onViewCreated(CardHolder holder) {
        holder.resetFeedback();
        holder.hideFeedbackPanel();
        holder.refreshView();
    }

    public void bindCard(Card card, CardHolder holder) {
        // Feedback shows only when the remote flag is on and the card does not disable it.
        // Otherwise the like button is hidden and the tag is never read.
        if (remoteConfig.getFlags().isCardFeedbackEnabled() && !card.isFeedbackDisabled()) {
            holder.setEngagement(card.getTag().getLabel());
            holder.showLikeButton();
            holder.setPinState(card.getTag().getPin());
            holder.setLiked(remoteConfig.getFlags().isCardLikeEnabled());
        } else {
            holder.hideLikeButton();
        }
    }

    /**
     * Changes coming from a holder that is no longer attached are ignored.
     */
    public void onLikeChanged(CardHolder holder, boolean like) {
        if (!holder.isAttached()) {
            return;
        }

        applyFeedback(holder, like);
    }

    public void bindTag(CardTag tag, CardHolder holder) {
        if (tag == null) {
            return;
        }

        PinState pin = tag.getPin();
        holder.setPinState(pin);
    }

    /**
     * A detached holder only hides progress and leaves the flag unset. The flag is saved before
     * the action is posted, so a second click that arrives before the action runs cannot post it
     * again.
     */
    public void onCardClicked(CardHolder holder, HomeCardsAdapter.CardActionListener listener,
                              Card card, String headerTitle) {
        // The action is posted only once; afterwards the flag in the preferences is set.
        if (!holder.isAttached() || cardsRepository.isPinCardsCached()) {
            holder.hideProgress();
        } else {
            cardsRepository.savePinCards(true);
            listener.postAction(() -> trackLike(holder, card, headerTitle));
        }
    }

    private void trackLike(CardHolder holder, Card card, String headerTitle) {
        holder.hideProgress();

        String titleLabel = card.getTitle();

        if (titleLabel != null) {
            // The title is lower-cased with Locale.ROOT so the tracked value does not vary with
            // device locale. A null title skips tracking, but progress has already been hidden.
            analytics.trackSelectContent(headerTitle, titleLabel.toLowerCase(Locale.ROOT), "ok");
        }
    }

    /**
     * Pinned cards need a higher position. For example, a pinned card at position 1 is highlighted
     * only when isLiked is false, and at position 2 always. An unpinned card at position 0 is
     * shown only when not liked.
     */
    public void onCardPosition(Card card, CardHolder holder, int position, boolean isLiked) {
        PinState highlightedState = card.getTag().getPin();

        if (highlightedState.isPinned()) {
            if (position > 1 || (!isLiked && position > 0)) {
                holder.showHighlight(card);
            }
        } else {
            if (position > 0 || !isLiked) {
                holder.showCard(card);
            }
        }
    }

    private void applyFeedback(CardHolder holder, boolean like) {
        Card card = holder.getCard();

        if (card == null) {
            return;
        }

        String engagement = card.getTag().getLabel();
        // Example: label "like" with like=true matches neither branch, so type stays empty and the
        // label is cleared. Label "dislike" with like=true becomes "like". The label must be
        // non-null, since equalsIgnoreCase is called on it.
        String type = "";

        // Choosing the engagement that is already set clears it.
        if (like && !engagement.equalsIgnoreCase("like")) {
            type = "like";
        } else if (!like && !engagement.equalsIgnoreCase("dislike")) {
            type = "dislike";
        }

        card.getTag().setLabel(type);
        holder.setEngagement(card.getTag().getLabel());
    }
}
