/*
 * Success handler for PlaylistDetailPresenter.fetchSongInfo. When the response has music, it asks
 * the presenter to fetch lyrics for the stored playlist using PlayerStateHelper's current song and
 * artist. It then shows the music after fillMissingFields. A null music value does nothing.
 */
package br.com.prisavex.music.enummaps

import br.com.prisavex.music.helpers.PlayerStateHelper
import br.com.prisavex.music.model.MusicPlay
import br.com.prisavex.music.model.Playlist
import rx.functions.Action1

class PlaylistDetailLoadAction(val playlist: Playlist, val presenter: PlaylistDetailPresenter) : Action1<MusicPlay> {

    override fun call(it: MusicPlay) {
        it.music?.let {
            presenter.postComment(playlist.identifier, PlayerStateHelper.song, PlayerStateHelper.artist)
            presenter.view.showMusicInfo(presenter.fillMissingFields(it))
        }
    }
}
