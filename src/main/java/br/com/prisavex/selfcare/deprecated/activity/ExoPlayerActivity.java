package br.com.prisavex.selfcare.deprecated.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.ExoPlayerActivityInjector2;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

/**
 * Full-screen player of a trailer or preview URL (stream or mp4), with the platform's media
 * controls. The analytics category names the screen when playback starts.
 */
public class ExoPlayerActivity extends BaseActivity {

    public static final String TRAILER_URL_KEY = "TRAILER_URL_KEY";
    public static final String TITLE_PARAM = "TITLE_PARAM";
    public static final String CATEGORY_PARAM = "CATEGORY_PARAM";

    EventTracker analytics;

    private VideoView videoView;

    public static void start(Context context, String title, String url, String category) {
        context.startActivity(newIntent(context, title, url, category));
    }

    /** Same screen; an mp4 file plays through the same player. */
    public static void startMp4(Context context, String title, String url, String category) {
        start(context, title, url, category);
    }

    private static Intent newIntent(Context context, String title, String url, String category) {
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        intent.putExtra(TRAILER_URL_KEY, url);
        intent.putExtra(TITLE_PARAM, title);
        intent.putExtra(CATEGORY_PARAM, category);
        return intent;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        ExoPlayerActivityInjector2.builder()
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        setTitle(getIntent().getStringExtra(TITLE_PARAM));

        String url = getIntent().getStringExtra(TRAILER_URL_KEY);
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnCompletionListener(player -> finish());
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();

        String category = getIntent().getStringExtra(CATEGORY_PARAM);
        if (analytics != null && category != null) {
            analytics.setHash(category).send();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
