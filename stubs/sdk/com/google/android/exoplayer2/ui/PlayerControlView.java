// Stand-in for ExoPlayer UI's PlayerControlView (ExoPlayer 2.6 and later, com.google.android.exoplayer:exoplayer-ui), which the registry does not serve: the playback controls of a player, with its player and control dispatcher.
// No control layout of its own is inflated; subclasses look up their own buttons.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {
    private Player player;
    private ControlDispatcher controlDispatcher;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setControlDispatcher(ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
