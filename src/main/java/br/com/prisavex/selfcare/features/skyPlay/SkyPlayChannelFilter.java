package br.com.prisavex.selfcare.features.skyPlay;

/**
 * Enum usada para fornecer os parâmetros que serão utilizados nos filtros de canais.
 */
public enum SkyPlayChannelFilter {
    SEARCH_PARAM_ALL(0),
    SEARCH_PARAM_TV(1),
    SEARCH_PARAM_STREAM(2);

    /**
     * Numeric filter parameter: 0 for all, 1 for TV, 2 for stream.
     */
    private Integer value;

    SkyPlayChannelFilter(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
