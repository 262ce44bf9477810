/*
 * Declares one callback that supplies a WatchFragment from the skyPlay.home package with its
 * dependencies.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.features.skyPlay.home.WatchFragment;

public interface WatchFragmentInjector2 {

    void inject(WatchFragment watchFragment);
}
