/*
 * Card header holder that loads the card's image, centre-cropped with a cross-fade, into the icon,
 * tints it with the bluey_grey colour and sets the title through the base class helper.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class HeaderViewHolder extends BaseCardViewHolder {

    private ActionContext viewHolderContext;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the resolved colour value only once the views are bound, so it must not be read before
     * bindViews runs.
     */
    @BindColor(R.color.bluey_grey)
    int blueGray;

    public HeaderViewHolder(View itemView, ActionContext viewHolderContext) {
        super(itemView, viewHolderContext);
        this.viewHolderContext = viewHolderContext;
    }

    @Override
    public void bind(CardContent cardContent, HomeCardsAdapter.CustomViewHolder holder, String className) {
        RequestOptions options = RequestOptions.centerCropTransform();
        DrawableTransitionOptions diskCacheStrategy = DrawableTransitionOptions.withCrossFade();
        Glide.with(viewHolderContext.getActivity())
                .load(cardContent.getImage()).apply(options)
                .transition(diskCacheStrategy)
                .into(icon);
        // The tint is set on the ImageView itself, so it also applies to whatever drawable Glide
        // loads into it later.
        icon.setColorFilter(blueGray);
        bindTitle(title, cardContent);
    }

    @Override
    protected void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

}
