/*
 * Fetches content lists, raw pages, card configuration and engagement actions for the current
 * session. The two list loaders build a URL from a configurable base plus a relative path, and
 * fill its {signature} and {access_token} placeholders from the stored profile, or blank them out
 * when no session is active. Most list calls subscribe on the io scheduler and deliver on the
 * Android main thread, so callers can update views directly. The card, like and pin calls go to
 * the microservices client and read the selected signature from the session.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.api.IApiRecommendation;
import br.com.prisavex.selfcare.data.mapper.ChannelItemMapper;
import br.com.prisavex.selfcare.data.mapper.ChargeMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.data.model.SignedContent;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.model.ServiceOrder2;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.util.List;

public class ContentInteractor implements br.com.prisavex.selfcare.interactor.ContentInteractor {
    private Api api;
    private ApiMicroServices microServices;
    private ChannelItemMapper visitMapper;
    private ChargeMapper serviceLinkMapper;
    private IApiRecommendation recommendationApi;
    private RemoteConfigRepository remoteConfig;
    private SessionSettings session;

    public ContentInteractor(
            IApiRecommendation recommendationApi,
            Api api,
            ApiMicroServices microServices,
            ChannelItemMapper visitMapper,
            ChargeMapper serviceLinkMapper,
            RemoteConfigRepository remoteConfig,
            SessionSettings session
    ) {
        this.api = api;
        this.microServices = microServices;
        this.visitMapper = visitMapper;
        this.serviceLinkMapper = serviceLinkMapper;
        this.recommendationApi = recommendationApi;
        this.remoteConfig = remoteConfig;
        this.session = session;
    }

    @Override
    public rx.Observable<List<Invoice>> listContent(String path) {
        // The base comes from the "selfcare.api.url" system property, with a local fallback. The
        // literal "api/" is appended, so the path argument must be relative.
        String base = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/";
        String cards = base + path;
        // The URL placeholders take the logged-in subscription, or are left blank
        if (session.isTrialActive()) {
            UserSession profile = session.getCurrentProfile();
            // For example, the path "x/{signature}?t={access_token}" with signature "S1" and token
            // "T" becomes base + "api/x/S1?t=T".
            cards = cards.replace("{signature}", profile.getSelectedSignature().getId()).replace("{access_token}", profile.getAccessToken());
            return api.getInvoicesSummaryCustom(cards)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }

        // Every occurrence of each placeholder is removed, so "x/{signature}" becomes base +
        // "api/x/".
        cards = cards.replace("{signature}", "").replace("{access_token}", "");
        return api.getInvoicesSummaryCustom(cards)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public rx.Observable<List<ServiceOrder2>> listGenres(String url) {
        String base = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/";
        String cards = base + url;
        if (session.isTrialActive()) {
            UserSession profile = session.getCurrentProfile();
            cards = cards.replace("{signature}", profile.getSelectedSignature().getId()).replace("{access_token}", profile.getAccessToken());
            // The logged-in and logged-out branches use mappers that both call toChannelItems, so
            // the result shape is the same either way.
            return api.getTechnicalVisitCustom(cards)
                    .<List<ServiceOrder2>>map(visits -> mapTechnicalVisits(visits))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }

        cards = cards.replace("{signature}", "").replace("{access_token}", "");
        return api.getTechnicalVisitCustom(cards)
                .<List<ServiceOrder2>>map(visits -> mapTechnicalVisitsFallback(visits))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Raw List types let the mapper's result be treated as the declared List of ServiceOrder2
     * without a compile-time check.
     */
    private List mapTechnicalVisits(List visits) {
        return visitMapper.toChannelItems(visits);
    }

    private List mapTechnicalVisitsFallback(List visits) {
        return visitMapper.toChannelItems(visits);
    }

    @Override
    public rx.Observable<List<Banner2>> listEpisodes(String id) {
        return recommendationApi.getServiceLink(id)
                .<List<Banner2>>map(links -> mapServiceLinks(links))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private List mapServiceLinks(List links) {
        return serviceLinkMapper.toCharges(links);
    }

    @Override
    public rx.Observable<com.google.gson.JsonObject> getRawContent(String id) {
        // Thread switching here is left to SchedulerProvider.applySchedulers rather than set
        // inline.
        return api.getContentPage(id).compose(SchedulerProvider.applySchedulers());
    }

    @Override
    public rx.Observable<com.google.gson.JsonArray> getJsonConfig() {
        UserSession profile = session.getCurrentProfile();
        // Because isTrialActive already requires a profile, profile is not dereferenced when no
        // session exists. In that case a null signature is sent instead.
        if (session.isTrialActive() && profile.getSelectedSignature() != null) {
            // The cards version comes from the remote config flags on every call.
            return microServices.getCards("prd", profile.getSelectedSignature().getId(), remoteConfig.getFlags().getCardsVersion());
        } else {
            return microServices.getCards("prd", null, remoteConfig.getFlags().getCardsVersion());
        }
    }

    @Override
    public rx.Observable<String> getContentUrl(String contentId, String page) {
        UserSession profile = session.getCurrentProfile();
        // Unlike getJsonConfig, this does not check the session, so it needs a stored profile with
        // a selected signature.
        return microServices.postEngagementLike("prd", new SignedContent(contentId, page, profile.getSelectedSignature().getId()));
    }

    @Override
    public rx.Observable<String> getContentTitle(String contentId, String page) {
        UserSession profile = session.getCurrentProfile();
        // Builds the same SignedContent payload as getContentUrl, but posts it to the pin
        // endpoint.
        return microServices.postEngagementPin("prd", new SignedContent(contentId, page, profile.getSelectedSignature().getId()));
    }

}
