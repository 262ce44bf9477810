/*
 * Assigns the given RemoteControlView to the fragment's presenter field, with no null check and no
 * other setup.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;

public final class SearchDecoderStep1Injector {

    public static void inject(SearchDecoderStep1SetupWifiConnection fragment, RemoteControlView presenter) {
        fragment.presenter = presenter;
    }

}
