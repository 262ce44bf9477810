/*
 * Loads optional catalog items and sends purchase requests for them through the Api, converting
 * catalog responses with CategoryMapper2. Purchases use the session's selected signature id and
 * access token, read when each method is called. getBillHistory builds a JSON filter string from
 * the provider id and keeps only the first mapped group.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.data.mapper.CategoryMapper2;
import br.com.prisavex.selfcare.data.model.CatalogItem;
import br.com.prisavex.selfcare.data.model.ChampionshipOption;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import java.util.List;

import okhttp3.ResponseBody;

public class OptionalInteractor implements BillInteractor {

    Api api;
    CategoryMapper2 mapper;
    private final SessionSettings session;


    public OptionalInteractor(Api api, CategoryMapper2 mapper, SessionSettings session) {
        this.api = api;
        this.mapper = mapper;
        this.session = session;
    }

    @Override
    public rx.Observable<ResponseBody> payBill(String itemId, String providerId) {
        // The two-argument ChampionshipOption receives itemId first, while confirmPayment passes
        // providerId first plus a key; both go to the same purchase endpoint.
        ChampionshipOption championshipOption = new ChampionshipOption(itemId, providerId);
        return api.purchasePayperview(session.getCurrentProfile().getSelectedSignature().getId(),
                championshipOption, session.getCurrentProfile().getAccessToken());
    }

    @Override
    public rx.Observable<ResponseBody> confirmPayment(String providerId, String itemId, String key) {
        ChampionshipOption championshipOption = new ChampionshipOption(providerId, itemId, key);
        return api.purchasePayperview(session.getCurrentProfile().getSelectedSignature().getId(),
                championshipOption, session.getCurrentProfile().getAccessToken());
    }

    @Override
    public rx.Observable<ProductGroup> getBill(String catalogId) {
        return api.getOptionals(catalogId).map(r -> mapOptionals(r));
    }

    private ProductGroup mapOptionals(CatalogItem response) {
        return mapper.mapCategory(response);
    }

    @Override
    public rx.Observable<ProductGroup> getBillHistory(String providerId) {
        // escape the id so it cannot break out of the JSON string
        String safeId = providerId == null ? null : providerId.replace("\\", "\\\\").replace("\"", "\\\"");
        // For provider id abc the filter is
        // {"where":{"optionalItemGroup.optionalItems.id":"abc"}}; a null id becomes the text null
        // inside the quotes.
        String filter = "{\"where\":{\"optionalItemGroup.optionalItems.id\":\"" + safeId + "\"}}";
        // With no current profile an empty token is sent instead of throwing.
        String token = session.getCurrentProfile() != null
                ? session.getCurrentProfile().getAccessToken()
                : "";

        return api.getOptionalsByItem(filter, token).map(r -> mapOptionalItem(r));
    }

    private ProductGroup mapOptionalItem(List catalogItems) {
        List<ProductGroup> catalogGroups = mapper.mapCategories(catalogItems);

        // Only the first mapped group is emitted; an empty result makes get(0) throw, and the
        // Observable reports it as an error.
        return catalogGroups.get(0);
    }

}
