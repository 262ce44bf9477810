/*
 * Lists three ways a search can start, each paired with a fixed label string returned by
 * getAnalyticsValue.
 */
package br.com.prisavex.models.search;

public enum SearchType {
    FIELD("digitado"),
    HISTORY("recentes"),
    AUTOCOMPLETE("auto-complete");
    
    private final String analyticsValue;

    private SearchType(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
