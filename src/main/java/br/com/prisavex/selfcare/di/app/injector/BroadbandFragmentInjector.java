package br.com.prisavex.selfcare.di.app.injector;

import br.com.prisavex.selfcare.di.injector.BroadbandFragmentInjector2;

/**
 * The broadband screen's entry to its component: hands out BroadbandFragmentInjector2's builder.
 */
public final class BroadbandFragmentInjector {
    private BroadbandFragmentInjector() {
    }

    public static BroadbandFragmentInjector2.Builder builder() {
        return BroadbandFragmentInjector2.builder();
    }
}
