/*
 * Extends the ExoPlayer playback controller so that setVisibility animates the controls instead of
 * switching them at once. On show it makes the view visible first, slides the play button and
 * episode list into place, and fades in the remaining time, pause and rewind views. On hide it
 * runs the reverse and applies the real visibility only when the 200 ms animation ends. A separate
 * visible flag records the requested state, so getVisibility and isVisible answer before the
 * animation finishes. Its own show and hide buttons call play() and pause(), which notify an
 * optional ControllerListener and send play-when-ready straight to the player.
 */
package br.com.prisavex.skyplayer.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import br.com.prisavex.skyplayer.AppResources;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Playback controller whose controls slide and fade in and out when its visibility changes.
 */
public class SkyPlaybackControlView extends com.google.android.exoplayer2.ui.PlaybackControlView {

    /**
     * Optional listener. play() and pause() skip the callback while this is null, so passing null
     * to setMediaControllerListener detaches it.
     */
    private ControllerListener listener;
    /**
     * bindViews() fills these from the inflated layout. Any of them is null when the layout lacks
     * that id, and setVisibility then leaves that view out of the animation.
     */
    private View playButtonView;
    private View pauseButtonView;
    private View episodeListView;
    private View rewindButtonView;
    private View remainingTimeView;
    /**
     * Built in initializeViews() after bindViews(). setVisibility uses it with fractions from -1
     * to 1.
     */
    private Property<View, Float> translationProperty;
    /**
     * Lets the base controller's play, pause and seek actions go straight to the player. Each
     * method returns true to report the action as dispatched.
     */
    private final com.google.android.exoplayer2.ui.PlaybackControlView.ControlDispatcher dispatcher = new com.google.android.exoplayer2.ui.PlaybackControlView.ControlDispatcher() {
                @Override
                public boolean dispatchSetPlayWhenReady(com.google.android.exoplayer2.ExoPlayer player, boolean playWhenReady) {
                    player.setPlayWhenReady(playWhenReady);
                    return true;
                }

                @Override
                public boolean dispatchSeekTo(com.google.android.exoplayer2.ExoPlayer player, int windowIndex, long positionMs) {
                    player.seekTo(windowIndex, positionMs);
                    return true;
                }
            };
    /**
     * Updated at the start of setVisibility rather than when the animation ends. It starts true to
     * match a view that is visible when created.
     */
    private boolean visible = true;
    private Context context;

    public SkyPlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initializeViews();
    }

    /**
     * Reports onHide before starting playback; the show button calls this. getPlayer() must be
     * non-null, because the dispatcher calls the player directly.
     */
    public void play() {
        if (listener != null) {
            listener.onHide();
        }
        dispatcher.dispatchSetPlayWhenReady(getPlayer(), true);
    }

    /**
     * Mirror of play(): it reports onShow and then pauses. The hide button calls this.
     */
    public void pause() {
        if (listener != null) {
            listener.onShow();
        }
        dispatcher.dispatchSetPlayWhenReady(getPlayer(), false);
    }

    private void initializeViews() {
        setControlDispatcher(dispatcher);
        bindViews();
        // Translates a view by a fraction of its own height.
        translationProperty = new Property<View, Float>(float.class, "translation_x_fraction") {
            @Override
            public Float get(View object) {
                return getTranslationFraction(object);
            }

            @Override
            public void set(View object, Float value) {
                setTranslationFraction(object, value);
            }

            public Float getTranslationFraction(View view) {
                // A view that is not yet laid out has height 0. Returning 0 avoids dividing by
                // zero.
                if (view.getHeight() <= 0) {
                    return 0f;
                }
                return view.getTranslationY() / view.getHeight();
            }

            public void setTranslationFraction(View view, Float fraction) {
                // Example: a height of 120 with fraction -1 gives translationY -120, one full
                // height above the view's place. On a zero-height view, any fraction gives 0.
                view.setTranslationY(view.getHeight() * fraction);
            }
        };
    }

    public void bindViews() {
        playButtonView = findViewById(AppResources.id.exo_play);
        pauseButtonView = findViewById(AppResources.id.exo_pause);
        episodeListView = findViewById(AppResources.id.img_episode_list);
        rewindButtonView = findViewById(AppResources.id.exo_rew);
        remainingTimeView = findViewById(AppResources.id.remainingTime);

        View showButton = findViewById(AppResources.id.img_show_player_controller);
        View hideButton = findViewById(AppResources.id.img_hide_player_controller);

        // Each button is wired only if the layout contains it. The show button calls play() and
        // the hide button calls pause().
        if (showButton != null) {
            showButton.setOnClickListener((View view) -> onShowButtonClick(view));
        }

        if (hideButton != null) {
            hideButton.setOnClickListener((View view) -> onHideButtonClick(view));
        }
    }

    private void onShowButtonClick(View view) {
        play();
    }

    private void onHideButtonClick(View view) {
        pause();
    }

    @Override
    public int getVisibility() {
        // Answers from the requested state. During a hide animation, while the view is still
        // drawn, this already reports GONE. An INVISIBLE request also reads back as GONE.
        return this.visible ? View.VISIBLE : View.GONE;
    }

    @Override
    public void setVisibility(int visibility) {
        this.visible = (visibility == View.VISIBLE);

        Collection<Animator> animations = new ArrayList<>();

        if (visibility == View.VISIBLE) {
            this.visible = true;
            // The view must be made visible before animating; otherwise the slide and fade would
            // run on a view that is not drawn.
            super.setVisibility(visibility);

            if (playButtonView != null) {
                // A fraction of 1 to 0 slides the play button up from one height below its place.
                // The episode list below moves from -1, so it comes down from one height above.
                animations.add(
                        ObjectAnimator.ofFloat(playButtonView, translationProperty, 1f, 0f)
                );
            }

            if (episodeListView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(episodeListView, translationProperty, -1f, 0f)
                );
            }
            if (remainingTimeView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(remainingTimeView, "alpha", 0f, 1f)
                );
            }
            if (pauseButtonView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(pauseButtonView, "alpha", 0f, 1f)
                );
            }

            if (rewindButtonView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(rewindButtonView, "alpha", 0f, 1f)
                );
            }
        } else {
            // The same animations run in reverse here, and the underlying view stays visible until
            // the set ends.
            if (playButtonView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(playButtonView, translationProperty, 0f, 1f)
                );
            }
            if (episodeListView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(episodeListView, translationProperty, 0f, -1f)
                );
            }
            if (remainingTimeView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(remainingTimeView, "alpha", 1f, 0f)
                );
            }
            if (pauseButtonView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(pauseButtonView, "alpha", 1f, 0f)
                );
            }
            if (rewindButtonView != null) {
                animations.add(
                        ObjectAnimator.ofFloat(rewindButtonView, "alpha", 1f, 0f)
                );
            }
        }


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animations);

        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Applies the requested visibility once all animations finish. For a hide, this is
                // the step that actually takes the controller off screen.
                SkyPlaybackControlView.super.setVisibility(visibility);
            }
        });

        animatorSet.start();
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setMediaControllerListener(ControllerListener Controllerlistener) {
        this.listener = Controllerlistener;
    }

    /**
     * Receives onShow from pause() and onHide from play().
     */
    public interface ControllerListener {
        void onShow();

        void onHide();
    }
}
