/*
 * Stores the given RemoteControlView in the fragment's presenter field, with no null check or
 * setup.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;

public final class SearchDecoderStep3Injector {

    public static void inject(SearchDecoderStep3DecoderIP fragment, RemoteControlView presenter) {
        fragment.presenter = presenter;
    }

}
