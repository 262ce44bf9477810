/*
 * Puts the given HomeMusicPresenter into a HomeMusicFragment's presenter field, overwriting its
 * prior value.
 */
package br.com.prisavex.music.ui.fragment;

import br.com.prisavex.music.view.HomeMusicPresenter;

public final class PlayerFragmentInjector {

    public static void setPresenter(HomeMusicFragment someActivity, HomeMusicPresenter presenter) {
        someActivity.presenter = presenter;
    }
}
