/*
 * Serializable wrapper around a list of Track objects. The constructor keeps the given list
 * itself, so changes made through getTracks are shared with the caller.
 */
package br.com.prisavex.skyplayer.player.track;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrackList implements Serializable {

    private List<Track> tracks = new ArrayList<>();

    public TrackList(List<Track> tracks) {
        this.tracks = tracks;
    }

    public List<Track> getTracks() {
        return tracks;
    }

}
