package x;

import android.view.View;

import br.com.prisavex.skyplayer.player.SkyPlayerMessageView;

/** The outlined (second) button of the player's message: a tap runs the view's second action. */
public final class NotFilledButtonClickListener implements View.OnClickListener {
    private final SkyPlayerMessageView messageView;

    public NotFilledButtonClickListener(SkyPlayerMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public void onClick(View view) {
        SkyPlayerMessageView.onSecondActionClick(messageView, view);
    }
}
