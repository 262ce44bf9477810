/*
 * Highlight card holder that draws the card image into the image view supplied by ActionContext
 * and shows the title and an optional rating. It builds one equal-width button for each CardAction
 * of the Card given at construction. Buttons are sorted by action type, each loads its own tinted
 * icon, and a tap hands that CardAction, the analytics tracker and the context to the
 * ActionFactory from the context's callbacks, then runs the result.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.Card;
import br.com.prisavex.selfcare.model.CardAction;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.model.Rating;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.Collections;

public class HighlightViewHolder extends BaseCardViewHolder {

    private ActionContext viewHolderContext;
    private Context context;

    private EventTracker analyticsTracker;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rating)
    RatingView rating;
    @BindView(R.id.buttons_content)
    LinearLayout buttonsContent;

    /**
     * Fixed at construction, so every bind of this holder draws these actions whatever CardContent
     * is passed.
     */
    private Card card;
    private ActionFactory clickHandler;

    public HighlightViewHolder(View itemView, ActionContext viewHolderContext, Card card) {
        super(itemView, viewHolderContext);
        this.viewHolderContext = viewHolderContext;
        this.context = viewHolderContext.getActivity();
        this.card = card;
        this.clickHandler = viewHolderContext.getCallbacks();
        this.analyticsTracker = viewHolderContext.getAnalytics();
    }

    @Override
    public void bind(CardContent cardContent, HomeCardsAdapter.CustomViewHolder holder, String className) {
        // Makes the shared card background see-through for this card type.
        holder.background.setBackgroundColor(viewHolderContext.getActivity().getResources().getColor(R.color.transparent));

        RequestOptions options = RequestOptions.centerCropTransform();
        DrawableTransitionOptions diskCacheStrategy = DrawableTransitionOptions.withCrossFade();
        // Loads into the image view supplied by ActionContext, not into a view of this holder.
        Glide.with(viewHolderContext.getActivity())
                .load(cardContent.getImage()).apply(options)
                .transition(diskCacheStrategy)
                .into(viewHolderContext.getImageView());
        bindTitle(title, cardContent);

        // The adapter's generic action row is hidden because this holder draws its own buttons.
        holder.actions.setVisibility(View.GONE);
        // A null rating and Rating.NONE are both treated as no rating and hide the view.
        if (cardContent.getRating() == null) {
            rating.setVisibility(View.GONE);
        } else if (cardContent.getRating() == Rating.NONE) {
            rating.setVisibility(View.GONE);
        } else {
            rating.setRating(cardContent.getRating());
            rating.setTextSize(10);
            rating.setVisibility(View.VISIBLE);
            rating.applyBoldStyle();
        }

        // Cleared first so that binding again does not append a second set of buttons.
        buttonsContent.removeAllViews();
        // With no actions the button row stays empty after the clear above.
        if (card.getCardActions() == null || card.getCardActions().size() == 0) {
            return;
        }
        // Sorts the card's own list in place, ascending by type; types 3, 1, 2 give the order 1,
        // 2, 3.
        Collections.sort(card.getCardActions(), (b1, b2) -> compareByValue(b1, b2));
        for (final CardAction entry : card.getCardActions()) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_home_card_highlight_button, null, false);
            buttonsContent.addView(view);

            // Width 0 with weight 1 splits the row evenly, so three buttons each take a third.
            LinearLayout.LayoutParams linearParamas =  new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1
            );
            view.setLayoutParams(linearParamas);
            TextView titleAction = view.findViewById(R.id.text);
            titleAction.setText(entry.getTitle());

            final ImageView icon = view.findViewById(R.id.icon);
            RequestOptions options2 = RequestOptions.centerCropTransform();
            DrawableTransitionOptions diskCacheStrategy2 = DrawableTransitionOptions.withCrossFade();
            Glide.with(viewHolderContext.getActivity())
                    .load(entry.getImage()).apply(options2)
                    .transition(diskCacheStrategy2)
                    .into(icon);
            // Every icon is tinted nova_sky whatever image is loaded.
            icon.setColorFilter(viewHolderContext.getActivity().getResources().getColor(R.color.nova_sky));

            final RelativeLayout btnItem = view.findViewById(R.id.btn_item);
            // The lambda captures this entry, so each button runs its own action.
            btnItem.setOnClickListener(v -> onButtonClick(cardContent, entry, v));

        }
    }

    private static int compareByValue(CardAction b1, CardAction b2) {
        // Compares the two types numerically as doubles, giving ascending order.
        return Double.compare(b1.getType(), b2.getType());
    }

    private void onButtonClick(CardContent cardContent, CardAction entry, View v) {
        f.a.AppLog.c("Push - " + cardContent.getId() + " - " + cardContent.getTitle());
        ActionFactory clickHandler = this.clickHandler;
        clickHandler.createActionFromItem(
                entry,
                analyticsTracker,
                viewHolderContext
        ).execute();
    }

    @Override
    protected void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

}
