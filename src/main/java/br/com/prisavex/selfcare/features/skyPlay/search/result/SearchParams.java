/*
 * Holds a search query and a SkyPlay channel filter; being Serializable, it can be stored in a
 * Bundle or an Intent extra.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result;

import br.com.prisavex.selfcare.features.skyPlay.SkyPlayChannelFilter;

import java.io.Serializable;

public class SearchParams implements Serializable {
    private String query;
    private SkyPlayChannelFilter source;

    public String getQuery() {
        return query;
    }

    public SkyPlayChannelFilter getSource() {
        return source;
    }
}
