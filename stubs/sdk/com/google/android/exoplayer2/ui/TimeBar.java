// Stand-in for ExoPlayer's UI TimeBar (com.google.android.exoplayer:exoplayer-ui), which the registry does not serve: a seek bar's position, duration and scrub callbacks.
package com.google.android.exoplayer2.ui;

public interface TimeBar {

    void setPosition(long position);

    void setDuration(long duration);

    /** Told when the user starts, moves and ends a scrub. */
    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
