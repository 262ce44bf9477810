/*
 * Stores the given PlaylistScreen in a MusicPlayerActivity's presenter field, replacing any
 * previous value.
 */
package br.com.prisavex.music.ui.activity;

import br.com.prisavex.music.view.PlaylistScreen;

public final class MusicPlayerActivityInjector {

    public static void setPresenter(MusicPlayerActivity someActivity, PlaylistScreen presenter) {
        someActivity.presenter = presenter;
    }
}
