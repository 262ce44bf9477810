package x;

import android.view.View;

import br.com.prisavex.skyplayer.player.SkyPlayPlaybackControlView;

/** The pause button of the player's controls: a tap pauses. */
public final class PauseClickListener implements View.OnClickListener {
    private final SkyPlayPlaybackControlView controls;

    public PauseClickListener(SkyPlayPlaybackControlView controls) {
        this.controls = controls;
    }

    @Override
    public void onClick(View view) {
        controls.onPauseClick(view);
    }
}
