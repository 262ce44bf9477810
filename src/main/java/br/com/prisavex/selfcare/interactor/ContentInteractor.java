package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.model.ServiceOrder2;

import java.util.List;

public interface ContentInteractor {

    e.e_2<com.google.c.i> getJsonConfig();

    /**
     * Reuses the Invoice type from the deprecated model package for its list elements.
     */
    e.e_2<List<Invoice>> listContent(String eventId);

    e.e_2<String> getContentUrl(String eventId, String asset);

    e.e_2<List<ServiceOrder2>> listGenres(String distanceMap);

    /**
     * Takes distanceMap as a String, as listGenres does.
     */
    e.e_2<String> getContentTitle(String distanceMap, String id);

    e.e_2<List<Banner2>> listEpisodes(String id);

    e.e_2<com.google.c.o> getRawContent(String functionName);
}
