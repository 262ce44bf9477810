package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.presentation.ValidationFormView;

/**
 * Sets BroadbandFragment's injected presenter (package-private) for
 * di.injector.BroadbandFragmentInjector2.
 */
public final class BroadbandFragmentInjector {
    private BroadbandFragmentInjector() {
    }

    public static void injectPresenter(BroadbandFragment target, ValidationFormView presenter) {
        target.presenter = presenter;
    }
}
