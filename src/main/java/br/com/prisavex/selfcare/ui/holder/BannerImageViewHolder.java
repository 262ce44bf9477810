/*
 * Binds a banner card by setting both the placeholder and the image view to the shared card height
 * from App, leaving their widths untouched. It then passes the holder and the card's service link
 * to the host's navigator. A banner's picture URL is its background field.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;

public class BannerImageViewHolder extends ImageRecommendationViewHolder {

    public BannerImageViewHolder(View itemView, ActionContext host) {
        super(itemView, host);
    }

    @Override
    public void bind(CardContent item, HomeCardsAdapter.CustomViewHolder viewHolder, String requester) {

        int cardHeight = App.getCardHeight();

        ViewGroup.LayoutParams placeholderLP = placeholderImageRecommendation.getLayoutParams();
        placeholderLP.height = cardHeight;

        ViewGroup.LayoutParams imageLP = imageRecomendation.getLayoutParams();
        imageLP.height = cardHeight;

        ActionContext host = this.viewHolderContext;
        // Sizing happens before the navigator call, so the views already have the card height when
        // the navigator works with this holder.
        host.getNavigator().bindHolder(this, item.getServiceLink());
    }

    @Override
    String getImageUrl(Banner2 banner2) {
        // Banners use getBackground, while PosterImageViewHolder uses getImage on the same Banner2
        // type.
        return banner2.getBackground();
    }
}
