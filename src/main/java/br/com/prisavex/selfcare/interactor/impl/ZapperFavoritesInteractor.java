/*
 * Handles channel browsing: program details and current-program lists come from the hub API,
 * favorite channels and channel changes go to the main Api, and decoder hosts are found by a local
 * network scan. Only the detail and banner list calls are mapped through ZapperMapper; the others
 * return the backend reply or the scan result unchanged.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.features.zapper.data.mapper.ZapperMapper;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailModel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.util.decoder.IpScanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

public class ZapperFavoritesInteractor implements ZapperInteractor {
    private final Api api;
    private final ZapperMapper zapperMapper;
    private final IApiHub hubApi;

    public ZapperFavoritesInteractor(Api api, ZapperMapper zapperMapper, IApiHub hubApi) {
        this.api = api;
        this.zapperMapper = zapperMapper;
        this.hubApi = hubApi;
    }

    @Override
    public rx.Observable<ZapperDetailModel> getZapperDetail(String id, int channelId) {
        // The schedule for one channel is mapped into the detail dialog model by mapCategory.
        return hubApi.getScheduleByChannel(id, channelId).map(zapperMapper::mapCategory);
    }

    @Override
    public rx.Observable<List<ZapperChannel>> listZapperBanners(String page, String category) {
        // Calls the two-argument getCurrentPrograms and maps the result into home-screen
        // ZapperChannel items.
        return hubApi.getCurrentPrograms(page, category).map(zapperMapper::mapChannels);
    }

    @Override
    public rx.Observable<ResponseBody> setZapperFavourite(String id, int channelId) {
        // Adds the channel to the favorites of the given id, returning the raw body.
        return api.addFavoriteChannel(id, channelId);
    }

    @Override
    public rx.Observable<ResponseBody> hideZapperItem(String id, int channelId) {
        // Removes the channel from the favorites, although the method name says it hides an item.
        return api.removeFavoriteChannel(id, channelId);
    }

    @Override
    public rx.Observable<List<Integer>> listZapperChannels(String id) {
        // Returns the favorite channel numbers for the given id.
        return api.getFavorites(id);
    }

    @Override
    public rx.Observable<ResponseBody> showZapperItem(String id, int channelId) {
        // Asks the backend to change the channel for the given id.
        return api.changeChannelOb(id, channelId);
    }

    @Override
    public rx.Observable<List<br.com.prisavex.selfcare.features.zapper.data.model.ZapperChannel>> listZapperEvents(String id, String page, String category) {
        // Uses the three-argument getCurrentPrograms with id and returns ZapperChannel items
        // unmapped, unlike listZapperBanners.
        return hubApi.getCurrentPrograms(id, page, category);
    }

    @Override
    public rx.Observable<ArrayList<String>> getZapperItems(String broadcastIp) {
        // fromCallable runs the scan only when the Observable is subscribed, and an exception from
        // the scan reaches subscribers as onError. No scheduler is set here, so the scan runs on
        // the subscribing thread unless the caller sets one.
        return rx.Observable.fromCallable((Callable<ArrayList<String>>) () -> IpScanner.discoverHostsFrom(broadcastIp));
    }

}
