package br.com.prisavex.selfcare.features.skyPlay;

/**
 * Enum usada para fornecer os parâmetros que serão utilizados nos filtros de vods.
 */
public enum SkyPlayVodFilter {
    SEARCH_PARAM_ALL(0),
    SEARCH_PARAM_MOVIE(1),
    SEARCH_PARAM_SERIE(2);

    /**
     * Numeric filter parameter: 0 for all, 1 for movie, 2 for serie.
     */
    private Integer value;

    SkyPlayVodFilter(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
