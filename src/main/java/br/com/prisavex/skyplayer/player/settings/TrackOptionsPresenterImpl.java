/*
 * Unwraps both TrackLists and passes their tracks to the view, audio first, then subtitles;
 * neither may be null, since getTracks is called on each.
 */
package br.com.prisavex.skyplayer.player.settings;

import br.com.prisavex.skyplayer.player.track.TrackList;

public class TrackOptionsPresenterImpl implements TrackOptionsPresenter {


    private TrackOptionsView view;

    TrackOptionsPresenterImpl(TrackOptionsView view) {
        this.view = view;
    }

    @Override
    public void bindTracks(TrackList audios, TrackList subtitles) {
        view.showAudioTracks(audios.getTracks());
        view.showSubtitleTracks(subtitles.getTracks());
    }

}
