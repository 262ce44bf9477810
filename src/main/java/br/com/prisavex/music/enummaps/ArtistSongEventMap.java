/*
 * Maps PlaybackAction ordinals to case numbers for a switch: NEW_ARTIST becomes 1 and NEW_SONG 2.
 */
package br.com.prisavex.music.enummaps;

import br.com.prisavex.music.event.PlaybackAction;

// Ordinal lookup table for switch statements on PlaybackEvent.
public final class ArtistSongEventMap {
    /**
     * Every other constant keeps the array default 0, which no case matches.
     */
    public static final int[] $SwitchMap$br$com$sky$music$event$PlaybackEvent = new int[PlaybackAction.values().length];

    static {
        $SwitchMap$br$com$sky$music$event$PlaybackEvent[PlaybackAction.NEW_ARTIST.ordinal()] = 1;
        $SwitchMap$br$com$sky$music$event$PlaybackEvent[PlaybackAction.NEW_SONG.ordinal()] = 2;
    }
}
