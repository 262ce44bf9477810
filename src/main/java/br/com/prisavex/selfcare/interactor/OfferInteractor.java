package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.data.model.Navigation;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.data.model.ChannelSummary;

import java.util.List;

import okhttp3.ResponseBody;

public interface OfferInteractor {
    e.e_2<List<RankedChannel>> listOffers(String billingAccountNumber);

    e.e_2<ResponseBody> getOfferStatus();

    /**
     * promoId is a primitive int, so it cannot be null.
     */
    e.e_2<Navigation> getPromoCard(int promoId);

    /**
     * listBanners and listFeatured share the same shape: no arguments, with List<TvChannel> as the
     * result.
     */
    e.e_2<List<TvChannel>> listBanners();

    e.e_2<List<ChannelSummary>> listBannerItems(String channelId);

    e.e_2<List<TvChannel>> listFeatured();
}
