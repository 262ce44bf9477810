/*
 * Declares offer and banner lookups over rx.Observable. listBanners and listFeatured both emit
 * lists of TvChannel, and listBannerItems emits ChannelSummary items for one channelId.
 * getOfferStatus returns only a raw ResponseBody.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.data.model.Navigation;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.data.model.ChannelSummary;

import java.util.List;

import okhttp3.ResponseBody;

public interface OfferInteractor {
    rx.Observable<List<RankedChannel>> listOffers(String billingAccountNumber);

    rx.Observable<ResponseBody> getOfferStatus();

    rx.Observable<Navigation> getPromoCard(int promoId);

    rx.Observable<List<TvChannel>> listBanners();

    rx.Observable<List<ChannelSummary>> listBannerItems(String channelId);

    rx.Observable<List<TvChannel>> listFeatured();
}
