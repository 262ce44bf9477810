package br.com.prisavex.skyplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ui.TimeBar;

/**
 * The player's seek bar: position and duration in milliseconds, and the scrub of the user reported
 * to one listener (the cast remote control seeks when the scrub stops).
 */
public class SkyPlayerTimeBar extends SeekBar implements TimeBar {

    private OnScrubListener listener;

    public SkyPlayerTimeBar(Context context) {
        this(context, null);
    }

    public SkyPlayerTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onScrubMove(SkyPlayerTimeBar.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onScrubStart(SkyPlayerTimeBar.this, seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onScrubStop(SkyPlayerTimeBar.this, seekBar.getProgress(), false);
                }
            }
        });
    }

    public void setListener(OnScrubListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPosition(long position) {
        setProgress((int) Math.min(position, Integer.MAX_VALUE));
    }

    @Override
    public void setDuration(long duration) {
        setMax((int) Math.min(duration, Integer.MAX_VALUE));
    }
}
