/*
 * Declares the single entry point that fills an ExploreDetailTabFragment's dependencies;
 * DaggerExploreDetailTabComponent implements it.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.injection;

import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabFragment;

public interface ExploreDetailTabComponent {
    void inject(ExploreDetailTabFragment exploreDetailTabFragment);
}
