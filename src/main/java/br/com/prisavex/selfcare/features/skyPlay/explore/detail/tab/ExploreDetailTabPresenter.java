/*
 * Operations the explore tab fragment calls to load pages, start and stop loading, pass arguments
 * and read the feature flag.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab;

import java.io.Serializable;

public interface ExploreDetailTabPresenter {

    void loadFirstPage();

    void loadPage(int page);

    void start();

    void stop();

    void setArguments(Serializable arg);

    boolean isFeatureEnabled();

}
