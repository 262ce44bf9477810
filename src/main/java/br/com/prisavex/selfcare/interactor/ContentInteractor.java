/*
 * Declares content lookups over rx.Observable that mix typed lists with untyped JSON.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.model.ServiceOrder2;

import java.util.List;

public interface ContentInteractor {

    /**
     * Emits a Gson JsonArray tree rather than a mapped model, so the caller reads fields by name
     * and checks their types itself. getRawContent does the same with a JsonObject.
     */
    rx.Observable<com.google.gson.JsonArray> getJsonConfig();

    rx.Observable<List<Invoice>> listContent(String eventId);

    rx.Observable<String> getContentUrl(String eventId, String asset);

    rx.Observable<List<ServiceOrder2>> listGenres(String distanceMap);

    rx.Observable<String> getContentTitle(String distanceMap, String id);

    rx.Observable<List<Banner2>> listEpisodes(String id);

    rx.Observable<com.google.gson.JsonObject> getRawContent(String functionName);
}
