/*
 * Fills a home-screen card made of a full-size background image, a see-through darkening layer, a
 * title block shown at the top or the bottom, an optional rating and a tap action. bindViews fills
 * the annotated view fields through ButterKnife, and bind then reads those fields, so they must be
 * bound first. Each bind sets the text block, loads the image with Glide, sets the overlay
 * opacity, decides on the rating, fixes the content height and installs a click listener. A tap
 * goes to runAction, which logs the card and asks the host's callbacks to build and run an action.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.model.Rating;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageViewHolder extends BaseCardViewHolder {

    @BindView(R.id.background) ImageView background;
    @BindView(R.id.blackout) RelativeLayout blackout;

    @BindView(R.id.container_top) LinearLayout containerTop;
    @BindView(R.id.top_title) TextView topTitle;
    @BindView(R.id.top_subtitle) TextView topSubTitle;

    @BindView(R.id.container_bottom) LinearLayout containerBottom;
    @BindView(R.id.bottom_title) TextView bottomTitle;
    @BindView(R.id.bottom_subtitle) TextView bottomSubTitle;

    @BindView(R.id.rating) RatingView rating;
    @BindView(R.id.content) RelativeLayout rlContent;

    /**
     * Kept here as well as passed to the superclass, because bind needs its activity for Glide and
     * runAction needs its callbacks, analytics and the host itself.
     */
    private ActionContext host;

    public ImageViewHolder(View itemView, ActionContext host) {
        super(itemView, host);
        this.host = host;
    }

    @Override
    public void bind(final CardContent cardContent, HomeCardsAdapter.CustomViewHolder holder, String typeObject) {
        // getPositionText() must not be null. Only "top" and "bottom" are handled, and each branch
        // shows its own container and hides the other. Any other value
        // leaves both containers as they were.
        if (cardContent.getPositionText().equals("top")) {
            containerTop.setVisibility(View.VISIBLE);
            containerBottom.setVisibility(View.GONE);
            bindTitle(topTitle, cardContent);
            bindSubtitle(topSubTitle, cardContent);
        } else if (cardContent.getPositionText().equals("bottom")){
            containerBottom.setVisibility(View.VISIBLE);
            containerTop.setVisibility(View.GONE);
            bindTitle(bottomTitle, cardContent);
            bindSubtitle(bottomSubTitle, cardContent);
        }

        // Glide.with takes the host activity, so the load follows that activity's lifecycle.
        // Center crop fills the whole view without stretching, and the cross-fade blends in the
        // new image over whatever the recycled view showed before.
        Glide.with(host.getActivity())
                .load(cardContent.getImage())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(background);

        // blackout is given in percent
        Double opacity = cardContent.getBlackout()/100.0;
        // Dividing by 100.0 keeps the fraction even if getBlackout returns a whole number: 40
        // gives an alpha of 0.4, 0 leaves the layer transparent and 100 makes it fully opaque.
        blackout.setAlpha(opacity.floatValue());

        // Both a missing rating and Rating.NONE hide the view. Every branch sets the visibility,
        // so a reused holder never keeps a rating shown for an earlier card.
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

        // A new LayoutParams object on each bind forces full width and the height from
        // App.getCardHeight(), whatever the layout file declared.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, App.getCardHeight());
        rlContent.setLayoutParams(params);

        // The lambda captures this bind's cardContent, and rebinding replaces the listener, so a
        // tap always acts on the card shown at that moment.
        rlContent.setOnClickListener(view -> runAction(cardContent, view));
    }

    /**
     * Builds a label as the id, " - " and the title, and logs it. An action is created only when
     * the action string is non-null and non-empty, and it runs only if the host's callbacks return
     * a non-null action.
     */
    private void runAction(CardContent cardContent, View view) {
        host.getActivity().getResources().getString(R.string.ga_category_cards);
        String label = cardContent.getId()+" - "+cardContent.getTitle();
        f.a.AppLog.c("Push - " + label);
        if (cardContent.getAction() != null && cardContent.getAction().length() > 0) {
            BaseAction action = host.getCallbacks().createAction(cardContent.getAction(), cardContent.getContentPageId(), cardContent.getValue(), host.getAnalytics(), host);
            if (action != null) {
                action.execute();
            }
        }
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }
}
