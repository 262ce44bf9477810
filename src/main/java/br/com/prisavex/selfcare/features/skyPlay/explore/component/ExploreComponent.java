/*
 * Fills an explore fragment's dependencies in place.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.component;

import br.com.prisavex.selfcare.features.skyPlay.explore.ExploreFragment;

public interface ExploreComponent {
    void inject(ExploreFragment fragment);
}
