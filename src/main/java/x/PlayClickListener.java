package x;

import android.view.View;

import br.com.prisavex.skyplayer.player.SkyPlayPlaybackControlView;

/** The play button of the player's controls: a tap plays. */
public final class PlayClickListener implements View.OnClickListener {
    private final SkyPlayPlaybackControlView controls;

    public PlayClickListener(SkyPlayPlaybackControlView controls) {
        this.controls = controls;
    }

    @Override
    public void onClick(View view) {
        controls.onPlayClick(view);
    }
}
