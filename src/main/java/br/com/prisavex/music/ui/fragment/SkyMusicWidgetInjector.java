/*
 * Puts the given PlayerView into a SkyMusicWidgetFragment's presenter field, overwriting its prior
 * value.
 */
package br.com.prisavex.music.ui.fragment;

import br.com.prisavex.music.view.PlayerView;

public final class SkyMusicWidgetInjector {

    public static void setPresenter(SkyMusicWidgetFragment someActivity, PlayerView presenter) {
        someActivity.presenter = presenter;
    }
}
