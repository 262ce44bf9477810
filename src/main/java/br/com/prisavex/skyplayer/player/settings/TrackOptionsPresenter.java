/*
 * Single call that hands audio and subtitle track lists to the view.
 */
package br.com.prisavex.skyplayer.player.settings;

import br.com.prisavex.skyplayer.player.track.TrackList;

public interface TrackOptionsPresenter {
    void bindTracks(TrackList audios, TrackList subtitles);
}
