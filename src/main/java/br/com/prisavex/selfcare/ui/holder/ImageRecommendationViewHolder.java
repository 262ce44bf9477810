/*
 * Base holder for a recommendation card that shows one banner's title, text and image, with
 * subclasses choosing the image URL through getImageUrl. onStart shows a blinking placeholder and
 * hides the content. onSuccess fills the texts from the first banner, wires both clickable views
 * to that banner's action and starts the image load. The Glide result then decides the final
 * state: a loaded image reveals the content, while a failed load or onFailure hides the whole
 * card.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

public abstract class ImageRecommendationViewHolder extends BaseCardViewHolder implements BaseCardViewHolder.CardCallback {

    protected ActionContext viewHolderContext;
    /**
     * Created once from the remote config and reused for every click.
     */
    private ActionFactory clickHandler;

    @BindView(R.id.content_recommendation_card)
    RelativeLayout cardRecommendation;

    @BindView(R.id.content_recommendation)
    LinearLayout contentRecommendation;

    @BindView(R.id.placeholder_recommendation)
    LinearLayout placeholderRecommendation;

    @BindView(R.id.title_recommendation)
    TextView titleRecommendation;

    @BindView(R.id.image_recommendation)
    ImageView imageRecomendation;

    @BindView(R.id.paragraph_recommendation)
    TextView paragraphRecommendation;

    @BindView(R.id.detail_action)
    TextView detailAction;

    @BindView(R.id.placeholder_image_recommendation)
    ImageView placeholderImageRecommendation;

    public ImageRecommendationViewHolder(View itemView, ActionContext viewHolderContext) {
        super(itemView, viewHolderContext);
        this.viewHolderContext = viewHolderContext;
        clickHandler = new ActionFactory(viewHolderContext.getRemoteConfig());
    }

    @Override
    protected void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onStart() {
        // The placeholder keeps blinking until showContent or hideAll stops the animation.
        placeholderRecommendation.setVisibility(View.VISIBLE);
        contentRecommendation.setVisibility(View.GONE);
        UiUtils.startBlinking(viewHolderContext.getActivity(), placeholderRecommendation);
    }

    public void showContent() {
        // Also makes the outer card visible again, undoing an earlier hideAll on the same holder.
        cardRecommendation.setVisibility(View.VISIBLE);
        placeholderRecommendation.setVisibility(View.GONE);
        contentRecommendation.setVisibility(View.VISIBLE);
        UiUtils.stopAnimation(placeholderRecommendation);
    }

    @Override
    public void onFailure() {
        hideAll();
    }

    public void hideAll() {
        placeholderRecommendation.setVisibility(View.GONE);
        contentRecommendation.setVisibility(View.GONE);
        UiUtils.stopAnimation(placeholderRecommendation);
        // Hides the outer card as well, so nothing of this card stays on screen.
        cardRecommendation.setVisibility(View.GONE);
    }

    private void handleAction(Banner2 banner) {
        ActionFactory clickHandler = this.clickHandler;

        clickHandler.createAction(
                banner.getAction(),
                null,
                banner.getValue(),
                viewHolderContext.getAnalytics(),
                viewHolderContext
        ).execute();
    }

    private void loadImage(String url) {
        RequestOptions requestOptions = RequestOptions.centerCropTransform();
        Glide.with(viewHolderContext.getActivity())
                .load(url).apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        hideAll();
                        // Returning false lets Glide still handle the failure on the target as
                        // usual after hideAll.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        showContent();
                        // Returning false lets Glide set the drawable on the image view itself.
                        return false;
                    }
                })
                .into(imageRecomendation);
    }

    abstract String getImageUrl(Banner2 banner);

    @Override
    public void onSuccess(List<Banner2> banners) {
        // Null or empty data hides the card instead of leaving the placeholder blinking.
        if (banners == null || banners.isEmpty()) {
            hideAll();
            return;
        }

        // Only the first banner is shown; for a list of three, the other two are ignored.
        Banner2 bannerToShow = banners.get(0);
        titleRecommendation.setText(bannerToShow.getTitle());
        paragraphRecommendation.setText(bannerToShow.getDescription());

        // Both listeners capture bannerToShow, so the detail text and the image run the same
        // action.
        detailAction.setOnClickListener(v -> onDetailClick(bannerToShow, v));
        imageRecomendation.setOnClickListener(v -> onImageClick(bannerToShow, v));
        // The content is not revealed here; it waits for the outcome of the image load in
        // loadImage.
        loadImage(getImageUrl(bannerToShow));
    }

    private void onDetailClick(Banner2 banner, View v) {
        handleAction(banner);
    }

    private void onImageClick(Banner2 banner, View v) {
        handleAction(banner);
    }

}
