/*
 * Exposes channel-related remote calls as RxJava Observables, split between the main Api and the
 * microservices Api. Calls that need a subscriber identity read the selected signature id from
 * SessionSettings when the method is called, so a profile with a selected signature must already
 * be set. Only listOffers maps its result, through InvoiceMapper, and only it sets the io and
 * Android main-thread schedulers; the other methods return the Api observables unchanged.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.data.model.ChannelSummary;
import br.com.prisavex.selfcare.data.model.Navigation;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import java.util.List;

import okhttp3.ResponseBody;

public class ChannelInteractor implements OfferInteractor {

    private Api api;
    private ApiMicroServices microServicesApi;
    private InvoiceMapper channelMapper;
    private SessionSettings session;


    public ChannelInteractor(Api api, ApiMicroServices microServicesApi, InvoiceMapper channelMapper, SessionSettings session) {
        this.api = api;
        this.microServicesApi = microServicesApi;
        this.channelMapper = channelMapper;
        this.session = session;
    }

    @Override
    public rx.Observable<ResponseBody> getOfferStatus() {
        // The signature id is read when this method is called, not when the Observable is
        // subscribed, so switching profile later does not change a request already built.
        return api.reauthorizeSignal(session.getCurrentProfile().getSelectedSignature().getId());
    }

    @Override
    public rx.Observable<List<RankedChannel>> listOffers(String placementId) {
        // subscribeOn applies upstream, so the request and the mapping both run on the io
        // scheduler, and results are delivered on the Android main thread.
        return api.getUpgradeChannels(placementId)
                .map(c -> mapChannels(c))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The raw List goes straight to the mapper, so element types are only checked inside
     * InvoiceMapper.toProducts.
     */
    private List<RankedChannel> mapChannels(List channelPrices) {
        List<RankedChannel> channels = channelMapper.toProducts(channelPrices);
        return channels;
    }


    @Override
    public rx.Observable<List<TvChannel>> listBanners() {
        return api.getChannels();
    }

    @Override
    public rx.Observable<List<ChannelSummary>> listBannerItems(String siteId) {
        // The first argument is fixed as "prd" for every call; only the site id varies.
        return microServicesApi.getChannelsSignal("prd", siteId);
    }

    @Override
    public rx.Observable<List<TvChannel>> listFeatured() {
        return api.getRechargeAvailableChannels(
                session.getCurrentProfile().getSelectedSignature().getId());
    }

    @Override
    public rx.Observable<Navigation> getPromoCard(int channelId) {
        return api.redirectByChannel(session.getCurrentProfile().getSelectedSignature().getId(), channelId);
    }

}
