/*
 * Dagger component interface whose single method fills an ExploreDetailFragment's injected fields.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.di;

import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailFragment;

public interface ExploreDetailComponent {

    void inject(ExploreDetailFragment exploreDetailFragment);
}
