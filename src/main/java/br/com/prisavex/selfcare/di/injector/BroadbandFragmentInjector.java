/*
 * Contract with one inject method taking a BroadbandFragment, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.fragment.BroadbandFragment;

public interface BroadbandFragmentInjector {
    void inject(BroadbandFragment broadbandFragment);
}
