/*
 * Callbacks that receive the audio and the subtitle tracks to display.
 */
package br.com.prisavex.skyplayer.player.settings;

import java.util.List;

import br.com.prisavex.skyplayer.player.track.Track;

public interface TrackOptionsView {
    void showAudioTracks(List<Track> audios);
    void showSubtitleTracks(List<Track> subtitles);
}
