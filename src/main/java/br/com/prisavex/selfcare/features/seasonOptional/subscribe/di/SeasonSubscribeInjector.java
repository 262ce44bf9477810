/*
 * Contract the component fulfils: fill a SeasonSubscribeActivity with its dependencies.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe.di;

import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribeActivity;

public interface SeasonSubscribeInjector {
    void inject(SeasonSubscribeActivity activity);
}
