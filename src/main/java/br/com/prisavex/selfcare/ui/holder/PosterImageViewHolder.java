/*
 * Binds a poster card by giving the placeholder and the image view the shared card height and a
 * width of two thirds of it. It then passes the holder and the service link to the host's
 * navigator. A poster's picture URL is its image field.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;

public class PosterImageViewHolder extends ImageRecommendationViewHolder {

    public PosterImageViewHolder(View itemView, ActionContext host) {
        super(itemView, host);
    }

    @Override
    public void bind(CardContent item, HomeCardsAdapter.CustomViewHolder viewHolder, String requester) {

        int cardHeight = App.getCardHeight();

        // posters use a 2:3 width to height ratio
        ViewGroup.LayoutParams placeholderLP = placeholderImageRecommendation.getLayoutParams();
        placeholderLP.height = cardHeight;
        // Width is the height divided by 1.5, truncated by the int cast. For example, a height of
        // 300 gives 200, and a height of 301 gives 200.67, which becomes 200.
        placeholderLP.width = (int) (cardHeight / 1.5);

        imageRecomendation.getLayoutParams().height = cardHeight;
        // The image view gets exactly the same size as the placeholder, so swapping one for the
        // other does not change the card's footprint.
        imageRecomendation.getLayoutParams().width = (int) (cardHeight / 1.5);

        ActionContext host = this.viewHolderContext;
        host.getNavigator().bindHolder(this, item.getServiceLink());
    }

    @Override
    String getImageUrl(Banner2 banner2) {
        return banner2.getImage();
    }
}
