/*
 * Shows home cards in a RecyclerView, each rendering its contents through a nested CardListAdapter
 * with up to six action buttons and like, dislike, pin and share controls. onBindViewHolder fills
 * a holder only while its Card is not marked loaded, so rebinding is driven by clearing that flag.
 * The holders share the adapter's cards list and reorder it themselves when a pin changes, moving
 * a card to the top slot or back to its segmentation place, with a short slide before notifying
 * the adapter. Action clicks run a BaseAction from ActionFactory, feedback clicks go to
 * CardFeedbackPresenter and CardActionListener, and analytics events carry card fields normalized
 * to lowercase ASCII.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Card;
import br.com.prisavex.selfcare.model.CardAction;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.feedback.CardFeedbackPresenter;
import br.com.prisavex.selfcare.features.feedback.CardHolder;
import br.com.prisavex.selfcare.features.feedback.PinState;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.Normalizer;
import java.util.List;

public class HomeCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Read by position and reordered in place by the holders' showHighlight and showCard before
     * they notify the adapter.
     */
    private List<Card> cards;
    private ActionContext contextProvider;
    private ActionFactory actionFactory;
    private EventTracker analytics;
    /**
     * Its isTrialActive result gates pin toggling, the analytics for PayperviewPurchase actions
     * and what isAttached reports.
     */
    private SessionSettings accessChecker;

    /**
     * Gets each new holder and each first bind, plus like and pin clicks, tag rebinding and
     * repositioning after a pin toggle.
     */
    private CardFeedbackPresenter cardInteractionHandler;

    private CardActionListener listener;

    /**
     * Distance in pixels a holder slides, up in showHighlight and down in showCard, before its
     * move is notified.
     */
    private int offset;
    /**
     * Read as whether index 0 holds a pinned card: it moves the highlight slot from 0 to 1 and
     * keeps index 0 loaded in resetCardFlags.
     */
    private boolean hasPinned;


    /**
     * Inflates a fresh card view from the activity context and lets the presenter set the holder
     * up before RecyclerView uses it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View mView = LayoutInflater.from(contextProvider.getActivity()).inflate(R.layout.view_home_card, null);
        final CustomViewHolder viewHolder = new CustomViewHolder(mView);

        cardInteractionHandler.onViewCreated(viewHolder);

        return viewHolder;
    }

    /**
     * A card not yet loaded gets a vertical CardListAdapter for its contents, tagged by
     * buildCardTags, its action buttons, the loaded mark and then the presenter's bindCard. A card
     * already loaded keeps whatever its holder last showed, so resetCardFlags has to clear the
     * flag to force a full rebind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Card card = cards.get(position);

        if (!card.isLoaded()) {
            CustomViewHolder customHolder = (CustomViewHolder) holder;

            customHolder.components.setLayoutManager(new LinearLayoutManager(contextProvider.getActivity()));

            final CardListAdapter cardListAdapter = new CardListAdapter(card.getCardContents(), customHolder, contextProvider, card, analytics, buildCardTags(card));

            customHolder.components.setAdapter(cardListAdapter);
            customHolder.components.setHasFixedSize(false);

            bindActions(customHolder, card);

            // From here on, binds of this card are skipped until setLoaded(false) is called on it.
            card.setLoaded(true);

            cardInteractionHandler.bindCard(card, customHolder);
        }
    }

    /**
     * Shows the action bar only when the card has actions, hides all six slots, then reveals one
     * slot per action by its type: 0 to 2 are text buttons, 3 to 5 image buttons. A type outside 0
     * to 5 shows nothing, and two actions of one type leave the later one's title and listener in
     * the slot. Example: types 0 and 4 show actionOne with its title and actionFive with its
     * image; the other four stay gone.
     */
    private void bindActions(CustomViewHolder holder, Card card) {
        if (card.getCardActions() == null || card.getCardActions().size() == 0) {
            holder.actions.setVisibility(View.GONE);
        } else {
            holder.actions.setVisibility(View.VISIBLE);

            // Without this, slots shown by an earlier bind of this holder would stay visible.
            hideAllActions(holder);

            for (final CardAction action : card.getCardActions()) {
                com.bumptech.glide.request.RequestOptions requestOptions = RequestOptions.centerCropTransform();
                com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions cacheStrategy = DrawableTransitionOptions.withCrossFade();
                switch (action.getType()) {
                    case 0:
                        // The adapter position is read now and kept by the listener, so analytics
                        // reports the index the card had at bind time.
                        setupActionButton(holder.btnActionOne, action, card, holder.getAdapterPosition());
                        holder.textAction1.setText(action.getTitle());

                        // Color.parseColor throws on a malformed string; catching it keeps the
                        // default text color and lets the remaining actions bind.
                        try {
                            if (action.getTextColor() != null && !action.getTextColor().isEmpty()) {
                                holder.textAction1.setTextColor(Color.parseColor(action.getTextColor()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        setupActionButton(holder.btnActionTwo, action, card, holder.getAdapterPosition());
                        holder.textAction2.setText(action.getTitle());
                        break;
                    case 2:
                        setupActionButton(holder.btnActionThree, action, card, holder.getAdapterPosition());
                        holder.textAction3.setText(action.getTitle());
                        break;
                    case 3:
                        setupActionButton(holder.btnActionFour, action, card, holder.getAdapterPosition());
                        // Loads the action's image center-cropped with a cross-fade, then tints it
                        // bluey_grey.
                        Glide.with(contextProvider.getActivity()).load(action.getImage()).apply(requestOptions).transition(cacheStrategy).into(holder.btnActionFour);
                        holder.btnActionFour.setColorFilter(contextProvider.getActivity().getResources().getColor(R.color.bluey_grey));
                        break;
                    case 4:
                        setupActionButton(holder.btnActionFive, action, card, holder.getAdapterPosition());
                        Glide.with(contextProvider.getActivity()).load(action.getImage()).apply(requestOptions).transition(cacheStrategy).into(holder.btnActionFive);
                        holder.btnActionFive.setColorFilter(contextProvider.getActivity().getResources().getColor(R.color.bluey_grey));
                        break;
                    case 5:
                        setupActionButton(holder.btnActionSix, action, card, holder.getAdapterPosition());
                        Glide.with(contextProvider.getActivity()).load(action.getImage()).apply(requestOptions).transition(cacheStrategy).into(holder.btnActionSix);
                        holder.btnActionSix.setColorFilter(contextProvider.getActivity().getResources().getColor(R.color.bluey_grey));
                        break;
                }
            }
        }
    }

    private void hideAllActions(CustomViewHolder holder) {
        holder.btnActionOne.setVisibility(View.GONE);
        holder.btnActionTwo.setVisibility(View.GONE);
        holder.btnActionThree.setVisibility(View.GONE);
        holder.btnActionFour.setVisibility(View.GONE);
        holder.btnActionFive.setVisibility(View.GONE);
        holder.btnActionSix.setVisibility(View.GONE);
    }

    /**
     * Used for all six slots: makes the view visible and sends its clicks to onActionClicked with
     * this action, card and position.
     */
    private void setupActionButton(View btnActionFour, CardAction action, Card card, int adapterPosition) {
        btnActionFour.setVisibility(View.VISIBLE);
        btnActionFour.setOnClickListener(view -> {
            onActionClicked(action, card, adapterPosition, view);
        });
    }

    /**
     * Does nothing when actionFactory returns null. Otherwise it executes the action first and
     * then, if isActionAllowed, sends one bundle with the normalized card fields, the button
     * title, the pin flag as "sim" or "nao" and the action value, or the text "null" when that
     * value is empty.
     */
    private void onActionClicked(CardAction action, Card card, int adapterPosition, View v) {
        BaseAction baseAction = actionFactory.createActionFromItem(action, analytics, contextProvider);

        if (baseAction != null) {
            baseAction.execute();

            if (isActionAllowed(action)) {
                Bundle bundle = new Bundle();
                bundle.putString("hash", "e-004.001.000.000.005.014");
                bundle.putString("v_nome_card", normalizeText(card.getTitle()));
                bundle.putString("v_card_id", normalizeText(card.getArticleId()));
                bundle.putString("v_card_programadora", normalizeText(card.getFolderId()));
                bundle.putString("v_card_objetivo", normalizeText(card.getGoal()));
                bundle.putString("v_card_subcategoria", normalizeText(card.getSubcategory()));
                bundle.putString("v_card_posicao_default", String.valueOf(card.getPositionDefault()));
                bundle.putString("v_card_posicao_segmentacao", String.valueOf(card.getPositionSegmentation()));
                bundle.putString("v_card_posicao_index", String.valueOf(adapterPosition));
                bundle.putString("v_card_url_view", "null");
                bundle.putString("v_nome_botao_cards", normalizeText(action.getTitle()));
                bundle.putString("v_card_subir", card.getEngagement().getPin().isPinned() ? "sim" : "nao");
                bundle.putString("v_card_url_destino", TextUtils.isEmpty(action.getValue()) ? "null" : action.getValue());
                bundle.putString("v_card_action", normalizeText(action.getAction()));

                analytics.sendInteraction(bundle);
            }
        }
    }

    /**
     * True for any action other than PayperviewPurchase, which counts only while a trial is
     * active; getAction() must not be null, since equals is called on it.
     */
    private boolean isActionAllowed(CardAction action) {
        return !action.getAction().equals("PayperviewPurchase") || accessChecker.isTrialActive();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Each position has its own view type, so a recycled holder is only reused for the same
     * position number.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The position doubles as item id, so ids follow the slot rather than the card.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Decomposes to NFD, drops every non-ASCII char (the split-off accents) and lowercases; null
     * or empty input returns null. Example: "Ação Já" becomes "acao ja".
     */
    private String normalizeText(String text) {
        String normalisedText = null;

        if (!TextUtils.isEmpty(text)) {
            normalisedText = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            normalisedText = normalisedText.toLowerCase();
        }

        return normalisedText;
    }

    /**
     * Joins the non-empty action tag names, then the content ids, all separated by "-", and
     * lowercases the result. Example: tags "Buy", "" and "Info" with contents 10 and 11 give
     * "buy-info-10-11". With no contents a trailing "-" remains, as in "buy-". A null action list
     * adds no tags; the contents list may not be null.
     */
    private String buildCardTags(Card card) {
        StringBuilder idTags = new StringBuilder();

        if (card.getCardActions() != null) for (CardAction action : card.getCardActions()) {
            if (TextUtils.isEmpty(action.getActionTagName())) continue;
            idTags.append(action.getActionTagName());
            idTags.append("-");
        }

        for (int i = 0; i < card.getCardContents().size(); i++) {
            idTags.append(card.getCardContents().get(i).getId());
            if (i < card.getCardContents().size() - 1) {
                idTags.append("-");
            }
        }

        return idTags.toString().toLowerCase();
    }

    /**
     * Empty marker type taken by CardActionListener.registerHolder.
     */
    public interface HomeCardHolder {


    }

    /**
     * Callbacks to the adapter's owner for share, like, holder registration and the result of a
     * pin toggle.
     */
    public interface CardActionListener {
        void onShare(Card currentCard, int adapterPosition);

        void onLike(Card currentCard, boolean like);

        void registerHolder(HomeCardHolder holder);

        void onCardUpdated(Card currentCard, boolean allowed);

        /** Runs the action later on the main thread (CardFeedbackPresenter posts a card's tracking). */
        default void postAction(Runnable action) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
        }
    }

    /**
     * Implements the CardHolder callbacks the presenter drives; as an inner class it reads and
     * reorders the adapter's cards list and uses its analytics, access checker and listener.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements CardHolder {

        private final Animation pinAnimation;
        private final Animation likeAnimation;
        private final Animation dislikeAnimation;
        /**
         * Category string handed to the presenter with each pin click.
         */
        private String gaCategory;

        /**
         * Accessibility descriptions swapped in with the like, dislike and pin icons so the
         * selected state is announced.
         */
        private final String likeSelectedDesc;
        private final String likeDesc;

        private final String dislikeSelectedDesc;
        private final String dislikeDesc;

        private final String pinSelectedDesc;
        private final String pinDesc;

        @BindView(R.id.components)
        public RecyclerView components;

        @BindView(R.id.actions)
        public RelativeLayout actions;

        @BindView(R.id.background)
        public CardView background;

        @BindView(R.id.actionOne)
        RelativeLayout btnActionOne;
        @BindView(R.id.actionTwo)
        RelativeLayout btnActionTwo;
        @BindView(R.id.actionThree)
        RelativeLayout btnActionThree;
        @BindView(R.id.actionFour)
        ImageView btnActionFour;
        @BindView(R.id.actionFive)
        ImageView btnActionFive;
        @BindView(R.id.actionSix)
        ImageView btnActionSix;
        @BindView(R.id.textAction1)
        TextView textAction1;
        @BindView(R.id.textAction2)
        TextView textAction2;
        @BindView(R.id.textAction3)
        TextView textAction3;

        @BindView(R.id.relativeEngagement)
        RelativeLayout relativeEngagement;
        @BindView(R.id.btnLike)
        ImageButton btnLike;
        @BindView(R.id.btnDislike)
        ImageButton btnDislike;
        @BindView(R.id.btnPin)
        ImageButton btnPin;
        @BindView(R.id.btnShare)
        ImageButton btnShare;

        /**
         * ButterKnife.bind runs first so the view fields are set; strings and animations are
         * loaded once from the item view's context and reused on each click.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            likeSelectedDesc = itemView.getContext().getString(R.string.accessibility_btn_like_selected);
            likeDesc = itemView.getContext().getString(R.string.accessibility_btn_like);
            dislikeSelectedDesc = itemView.getContext().getString(R.string.accessibility_btn_dislike_selected);
            dislikeDesc = itemView.getContext().getString(R.string.accessibility_btn_dislike);
            pinSelectedDesc = itemView.getContext().getString(R.string.accessibility_btn_pin_selected);
            pinDesc = itemView.getContext().getString(R.string.accessibility_btn_pin);
            gaCategory = itemView.getContext().getResources().getString(R.string.ga_category_cards);
            pinAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pin);
            likeAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.like);
            dislikeAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.like);
        }

        /**
         * "like" fills the like icon, "dislike" fills the dislike icon, and any other value shows
         * both empty. Matching is case-sensitive, and a null state throws because a switch on a
         * String needs a non-null value.
         */
        @Override
        public void setEngagement(String engagementState) {
            switch (engagementState) {
                case "like":
                    btnLike.setImageResource(R.drawable.ic_like_filled);
                    btnDislike.setImageResource(R.drawable.ic_like);
                    btnLike.setContentDescription(likeSelectedDesc);
                    btnDislike.setContentDescription(dislikeDesc);
                    break;
                case "dislike":
                    btnLike.setImageResource(R.drawable.ic_like);
                    btnDislike.setImageResource(R.drawable.ic_like_filled);
                    btnLike.setContentDescription(likeDesc);
                    btnDislike.setContentDescription(dislikeSelectedDesc);
                    break;
                default:
                    btnLike.setImageResource(R.drawable.ic_like);
                    btnDislike.setImageResource(R.drawable.ic_like);
                    btnLike.setContentDescription(likeDesc);
                    btnDislike.setContentDescription(dislikeDesc);
                    break;
            }
        }

        /**
         * Only attaches one shared click listener to both like and dislike; onLikeClicked tells
         * them apart by the clicked view.
         */
        @Override
        public void resetFeedback() {
            View.OnClickListener onClickListener = (v) -> onLikeClicked(v);

            btnLike.setOnClickListener(onClickListener);
            btnDislike.setOnClickListener(onClickListener);
        }

        /**
         * Ignores clicks while the holder has no adapter position. The presenter is told first,
         * then the listener. The label check reads the engagement as it stands after those calls,
         * and only a "like" or "dislike" label in any case is tracked. The clicked button animates
         * whether or not anything was tracked.
         */
        private void onLikeClicked(View v) {
            final boolean like = v == btnLike;

            final Card currentCard = getCard();

            if (currentCard == null) return;

            cardInteractionHandler.onLikeChanged(this, like);

            listener.onLike(currentCard, like);

            boolean engagementChanged = currentCard.getEngagement().getLabel().equalsIgnoreCase("like")
                    || currentCard.getEngagement().getLabel().equalsIgnoreCase("dislike");

            if (engagementChanged) {
                trackLike(currentCard);
            }

            if (like) {
                btnLike.startAnimation(likeAnimation);
            } else {
                btnDislike.startAnimation(dislikeAnimation);
            }
        }

        /**
         * Only attaches the pin button's click listener, which forwards to onPinClicked.
         */
        @Override
        public void hideFeedbackPanel() {
            View.OnClickListener onClickListener = (view) -> onPinClicked(view);

            btnPin.setOnClickListener(onClickListener);
        }

        /**
         * Passes the click, with listener and category, to the presenter and animates the pressed
         * view; does nothing while the holder has no position.
         */
        private void onPinClicked(View view) {
            final Card currentCard = getCard();

            if (currentCard == null) return;

            cardInteractionHandler.onCardClicked(this, listener, currentCard, gaCategory);
            view.startAnimation(pinAnimation);
        }

        /**
         * Sends the pin event whatever the trial state. Only while a trial is active does it mark
         * cards for rebinding, flip the pin, rebind the tag and let the presenter move the card.
         * The listener is told in every case, with the trial flag saying whether the change was
         * applied.
         */
        @Override
        public void hideProgress() {
            final Card currentCard = getCard();

            if (currentCard == null) return;

            // Read before setPinned below, so the hash names the state the card had before this
            // toggle.
            boolean wasPinned = currentCard.getEngagement().getPin().isPinned();

            final Bundle bundle = new Bundle();

            if (wasPinned) {
                bundle.putString("hash", "e-004.001.000.000.005.017");
            } else {
                bundle.putString("hash", "e-004.001.000.000.005.016");
            }

            bundle.putString("v_nome_card", normalizeText(currentCard.getTitle()));
            bundle.putString("v_card_id", normalizeText(currentCard.getArticleId()));
            bundle.putString("v_card_programadora", normalizeText(currentCard.getFolderId()));
            bundle.putString("v_card_objetivo", normalizeText(currentCard.getGoal()));
            bundle.putString("v_card_subcategoria", normalizeText(currentCard.getSubcategory()));
            bundle.putString("v_card_posicao_default", String.valueOf(currentCard.getPositionDefault()));
            bundle.putString("v_card_posicao_segmentacao", String.valueOf(currentCard.getPositionSegmentation()));
            bundle.putString("v_card_posicao_index", String.valueOf(getAdapterPosition()));
            bundle.putString("v_card_url_view", "null");

            analytics.sendInteraction(bundle);

            // Cards are marked unloaded before the move so the following binds rebuild their
            // views.
            if (accessChecker.isTrialActive()) {
                resetCardFlags();

                currentCard.getEngagement().getPin().setPinned(!wasPinned);

                cardInteractionHandler.bindTag(
                        currentCard.getEngagement(),
                        this);

                cardInteractionHandler.onCardPosition(
                        currentCard,
                        this,
                        this.getAdapterPosition(),
                        hasPinned);
            }

            listener.onCardUpdated(currentCard, accessChecker.isTrialActive());
        }

        // Marks every card for rebinding, except the first one when it is the pinned card
        private void resetCardFlags() {
            // Example: with hasPinned true and five cards, indices 1 to 4 become unloaded and
            // index 0 keeps its bound view.
            for (int i = 0; i < cards.size(); i++) {
                if (i == 0 && hasPinned) continue;

                cards.get(i).setLoaded(false);
            }
        }

        /**
         * Moves the card to the top slot, index 1 when hasPinned and 0 otherwise, in the list
         * first and then on screen. If the holder already sits there only a change is notified.
         * Otherwise the view slides up by offset for 300 ms, held by fillAfter, and then removal
         * at the old position and insertion at the new one are notified. Example: hasPinned true,
         * card at 4: list puts it at 1, view slides, then remove 4 and insert 1.
         */
        @Override
        public void showHighlight(Card card) {
            cards.remove(card);

            final int position = hasPinned ? 1 : 0;

            cards.add(position, card);

            // getAdapterPosition still gives the old index, since the list change has not been
            // notified yet.
            if (getAdapterPosition() == position) {
                notifyItemChanged(position);
            } else {
                TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -offset);
                animation.setFillAfter(true);
                animation.setDuration(300);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        notifyItemRemoved(getAdapterPosition());
                        notifyItemInserted(position);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                itemView.startAnimation(animation);
            }
        }

        // Puts the card back before the first unpinned card with a higher segmentation position
        @Override
        public void showCard(Card card) {
            cards.remove(card);

            int index = -1;

            // Example: after removal the rest sit at segmentation positions [pinned 1, 2, 5, 7]; a
            // card at 4 skips index 0, passes index 1 and stops at index 2. Equal positions do not
            // stop the scan, so a tie goes after its peers.
            for (int j = 0; j < cards.size(); j++) {
                if (cards.get(j).getEngagement().getPin().isPinned()) {
                    continue;
                }

                if (card.getPositionSegmentation() < cards.get(j).getPositionSegmentation()) {
                    index = j;
                    break;
                }
            }

            // -1 means no unpinned card ranks after it, so the card goes to the end.
            if (index == -1) {
                cards.add(card);
            } else {
                cards.add(index, card);
            }

            // Both tests compare the holder's old adapter position with the new place: landing
            // where it was, or being last and appended, needs only a change notification.
            final boolean sameSegmentPosition = getAdapterPosition() == index;

            final boolean lastPositionNotChanged = getAdapterPosition() == cards.size() - 1 && index == -1;

            if (sameSegmentPosition || lastPositionNotChanged) {
                notifyItemChanged(getAdapterPosition());
            } else {
                // Slides down by offset for 300 ms, then notifies removal at the old position and
                // insertion at the new index, or at the last index when appended.
                TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, offset);
                animation.setFillAfter(true);
                animation.setDuration(300);

                final int finalIndex = index;

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        notifyItemRemoved(getAdapterPosition());

                        if (finalIndex == -1) {
                            notifyItemInserted(cards.size() - 1);
                        } else {
                            notifyItemInserted(finalIndex);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                itemView.startAnimation(animation);
            }
        }

        /**
         * Only wires the share button to onShareClicked.
         */
        @Override
        public void refreshView() {
            btnShare.setOnClickListener(view -> onShareClicked(view));
        }

        /**
         * getCard() gives null when the holder has no position, and that null is passed to the
         * listener unchanged.
         */
        private void onShareClicked(View view) {
            final Card currentCard = getCard();

            listener.onShare(currentCard, getAdapterPosition());
        }

        /**
         * Shows or hides the share button only.
         */
        @Override
        public void setLiked(boolean visible) {
            btnShare.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /**
         * Skips cards without a title. Chooses the dislike or like hash from resources by the
         * label, fills the same card fields as the other events plus the pin flag, and sends them
         * through the tracker's own builder methods instead of a Bundle.
         */
        private void trackLike(Card currentCard) {
            if (currentCard.getTitle() == null) return;

            if (currentCard.getEngagement().getLabel().equalsIgnoreCase("dislike")) {
                analytics.setHashFromResource(R.string.gtm_card_disklike);
            } else {
                analytics.setHashFromResource(R.string.gtm_card_like);
            }

            analytics.putLowercaseString("v_nome_card", normalizeText(currentCard.getTitle()));
            analytics.putLowercaseString("v_card_id", normalizeText(currentCard.getArticleId()));
            analytics.putLowercaseString("v_card_programadora", normalizeText(currentCard.getFolderId()));
            analytics.putLowercaseString("v_card_objetivo", normalizeText(currentCard.getGoal()));
            analytics.putLowercaseString("v_card_subcategoria", normalizeText(currentCard.getSubcategory()));
            analytics.putLowercaseString("v_card_posicao_default", String.valueOf(currentCard.getPositionDefault()));
            analytics.putLowercaseString("v_card_posicao_segmentacao", String.valueOf(currentCard.getPositionSegmentation()));
            analytics.putLowercaseString("v_card_posicao_index", String.valueOf(getAdapterPosition()));
            analytics.putLowercaseString("v_card_url_view", "null");
            analytics.putLowercaseString("v_card_subir", currentCard.getEngagement().getPin().isPinned() ? "sim" : "nao");
            analytics.send();
        }

        @Override
        public void showLikeButton() {
            relativeEngagement.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideLikeButton() {
            relativeEngagement.setVisibility(View.GONE);
        }

        /**
         * Returns null while the holder has no adapter position, for example after its removal was
         * notified; callers check for it.
         */
        @Override
        public Card getCard() {
            int position = getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return null;
            }

            return cards.get(position);
        }

        /**
         * Reports the trial state from accessChecker.
         */
        @Override
        public boolean isAttached() {
            return accessChecker.isTrialActive();
        }

        /**
         * A null state leaves the button as it was; otherwise icon and description follow
         * isPinned.
         */
        @Override
        public void setPinState(PinState pinState) {
            if(pinState == null) return;

            if(pinState.isPinned()) {
                btnPin.setImageDrawable(btnPin.getResources().getDrawable(R.drawable.ic_pinned));
                btnPin.setContentDescription(pinSelectedDesc);
            } else {
                btnPin.setImageDrawable(btnPin.getResources().getDrawable(R.drawable.ic_pin));
                btnPin.setContentDescription(pinDesc);
            }
        }
    }
}
