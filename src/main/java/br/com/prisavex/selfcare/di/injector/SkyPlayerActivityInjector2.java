/*
 * Contract with one inject method taking a SkyPlayerActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivity;

public interface SkyPlayerActivityInjector2 {
    void inject(SkyPlayerActivity skyPlayerActivity);
}
