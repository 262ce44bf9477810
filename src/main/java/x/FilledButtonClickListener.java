package x;

import android.view.View;

import br.com.prisavex.skyplayer.player.SkyPlayerMessageView;

/** The filled (main) button of the player's message: a tap runs the view's primary action. */
public final class FilledButtonClickListener implements View.OnClickListener {
    private final SkyPlayerMessageView messageView;

    public FilledButtonClickListener(SkyPlayerMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public void onClick(View view) {
        SkyPlayerMessageView.onPrimaryActionClick(messageView, view);
    }
}
