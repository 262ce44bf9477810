/*
 * Plays a movie trailer in an embedded YouTube player, with the movie title shown above it.
 * onCreate reads the "trailer" and "titulo" extras and reuses the player fragment in the layout or
 * adds a new one. Each onResume initializes that fragment with the key from resources, and this
 * activity receives the result. On success, a freshly made player cues the trailer and plays it
 * once it loads; on failure, the screen closes with a toast. The fragment is removed when the
 * activity is finishing.
 */
package br.com.prisavex.selfcare.deprecated.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class TrailerActivity extends BaseActivity implements YouTubePlayer.OnInitializedListener {

    @BindView(R.id.tv_titulo_filme) TextView tvTituloFilme;

    private String trailerUrl;
    private YouTubePlayerSupportFragment youtubeFragment;

    @Override
    protected void inject(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trailer);
        ButterKnife.bind(this);

        // Returns the fragment declared in the layout, or one kept across recreation; otherwise it
        // is null and is created below.
        youtubeFragment =
                (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_youtube);

        // If the extra is absent, trailerUrl stays null and that null is what cueVideo later
        // receives.
        if (getIntent().hasExtra("trailer")) {
            trailerUrl = getIntent().getStringExtra("trailer");
        }

        if (getIntent().hasExtra("titulo")) {
            tvTituloFilme.setText(getIntent().getStringExtra("titulo"));
        }

        // The new fragment goes into container_trailer, so youtubeFragment is never null after
        // onCreate.
        if (youtubeFragment == null) {
            youtubeFragment = YouTubePlayerSupportFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container_trailer, youtubeFragment).commit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The fragment is removed only when the activity is really closing, not when it pauses for
        // rotation or another screen.
        if (isFinishing()) {
            getSupportFragmentManager().beginTransaction().remove(youtubeFragment).commit();
        }
    }

    @Override public void onResume() {
        super.onResume();
        initPlayer();
    }

    /**
     * Runs on every resume, so returning to this screen initializes the player again and triggers
     * another callback.
     */
    public void initPlayer(){
        youtubeFragment.initialize(getString(R.string.youtube_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean restored) {
        // When restored is true, the player kept its earlier state, so cueing and listener setup
        // are skipped.
        if (!restored) {
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            // cueVideo only loads the video; the onLoaded callback below then calls play, which
            // makes the trailer start on its own.
            player.cueVideo(trailerUrl);
            player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onLoaded(String s) {
                    player.play();
                }

                @Override
                public void onAdStarted() {

                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {

                }

                @Override
                public void onVideoStarted() {

                }

                @Override
                public void onVideoEnded() {

                }
            });
            player.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                @Override
                public void onSeekTo(int i) {

                }

                @Override
                public void onBuffering(boolean isBuffering) {

                }

                @Override
                public void onPaused() {

                }

                @Override
                public void onPlaying() {

                }

                @Override
                public void onStopped() {

                }
            });
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // The activity finishes first, and then a long toast tells the user to check YouTube.
        finish();
        Toast.makeText(getApplicationContext(), "Verifique as configurações/funcionamento do Youtube para visualizar os vídeos.", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.iv_close) public void onClickClose() {
        finish();
    }

}
