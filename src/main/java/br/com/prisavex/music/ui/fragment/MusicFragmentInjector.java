/*
 * Puts the given LikeView into a PlaylistFragment's presenter field, overwriting its prior value.
 */
package br.com.prisavex.music.ui.fragment;

import br.com.prisavex.music.view.LikeView;

public final class MusicFragmentInjector {

    public static void setPresenter(PlaylistFragment someActivity, LikeView presenter) {
        someActivity.presenter = presenter;
    }
}
