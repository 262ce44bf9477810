/*
 * Stores the given PlaylistListener in a LyricsActivity's presenter field, replacing any previous
 * value.
 */
package br.com.prisavex.music.ui.activity;

import br.com.prisavex.music.view.PlaylistListener;

public final class LyricsActivityInjector {

    public static void setPresenter(LyricsActivity someActivity, PlaylistListener presenter) {
        someActivity.presenter = presenter;
    }
}
