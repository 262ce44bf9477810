/*
 * Plays a video URL by picking a player from its extension. An mpd URL goes to the stream player
 * and an mp4 URL to the full-screen player. Anything else goes to the trailer screen when YouTube
 * is reported as enabled.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivity;
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity;
import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoActivity;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.util.AppInstallChecker;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

public class PlayVideoAction extends BaseAction {

    private Context context;
    private String videoUrl;

    public PlayVideoAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.videoUrl = actionValue;
        this.context = actionContext.getActivity();
    }

    @Override
    public void execute() {
        // A null or empty URL is ignored, which also keeps the substring checks below from ever
        // receiving null.
        if (this.videoUrl != null && !this.videoUrl.isEmpty()) {
            if (isMpd(this.videoUrl)) {
                // The empty second argument and the trailer category string are passed to the
                // player unchanged.
                ExoPlayerActivity.start(context, "", this.videoUrl, getString(R.string.ga_cat_trailer));
            } else if (isMp4(this.videoUrl)) {
                final MediaInfo2 mediaInfo = new MediaInfo2(this.videoUrl, "");
                FullScreenVideoActivity.Launcher.startSimple(context, mediaInfo, true);
            } else if (AppInstallChecker.isYouTubeEnabled(context, context.getString(R.string.payperview_not_installed))) {
                final Intent intent = new Intent(context, TrailerActivity.class);
                intent.putExtra("trailer", videoUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Compares the text after the last dot, so "a/b/clip.mpd" gives "mpd" and matches. With no
     * dot, lastIndexOf is -1, the start becomes 0, and the whole URL is compared.
     */
    public boolean isMpd(String urlVideo) {
       return "mpd".equals(urlVideo.substring(urlVideo.lastIndexOf(".") + 1, urlVideo.length()));
    }

    public boolean isMp4(String urlVideo) {
        return "mp4".equals(urlVideo.substring(urlVideo.lastIndexOf(".") + 1, urlVideo.length()));
    }

    @Override
    public void onResult(String number, String signatureCode) {
    }
}
