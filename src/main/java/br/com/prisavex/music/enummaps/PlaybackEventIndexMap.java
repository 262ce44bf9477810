/*
 * Maps PlaybackAction ordinals to case numbers 1 to 4 for a switch that handles PAUSE, PLAY,
 * NEW_ARTIST and NEW_SONG.
 */
package br.com.prisavex.music.enummaps;

import br.com.prisavex.music.event.PlaybackAction;

// Ordinal lookup table for switch statements on PlaybackEvent.
public final class PlaybackEventIndexMap {
    /**
     * There is one slot per constant, and any constant left unassigned below reads 0, so it
     * matches no case.
     */
    public static final int[] $SwitchMap$br$com$sky$music$event$PlaybackEvent = new int[PlaybackAction.values().length];

    static {
        $SwitchMap$br$com$sky$music$event$PlaybackEvent[PlaybackAction.PAUSE.ordinal()] = 1;
        $SwitchMap$br$com$sky$music$event$PlaybackEvent[PlaybackAction.PLAY.ordinal()] = 2;
        $SwitchMap$br$com$sky$music$event$PlaybackEvent[PlaybackAction.NEW_ARTIST.ordinal()] = 3;
        $SwitchMap$br$com$sky$music$event$PlaybackEvent[PlaybackAction.NEW_SONG.ordinal()] = 4;
    }
}
