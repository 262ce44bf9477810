/*
 * Plays a video full screen by using the action name as the media identifier for MediaInfo2 and
 * launching FullScreenVideoActivity; results are not tracked.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoActivity;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

public class FullScreenVideoAction extends BaseAction {

    private String actionValue;
    private Context context;
    private rx.internal.util.SubscriptionList webView;

    public FullScreenVideoAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        actionValue = actionName;
        context = actionContext.getContext();
        webView = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void execute() {
        // A null or empty action name gives nothing to play, so execute returns without starting
        // anything.
        if (actionValue != null && !actionValue.isEmpty()) {
            // The second constructor argument is passed as an empty string.
            MediaInfo2 mediaInfo = new MediaInfo2(actionValue, "");
            FullScreenVideoActivity.Launcher.startSimple(context, mediaInfo, false);
        }
    }

    @Override
    public void onResult(String label, String labelCategory) {

    }

}
