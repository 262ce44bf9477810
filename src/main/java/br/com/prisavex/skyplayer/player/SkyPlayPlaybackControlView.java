/*
 * Extends ExoPlayer's control view with a dispatcher that acts only on play/pause and seeking,
 * click handlers on two buttons that route through play() and pause(), and a 200 ms show/hide
 * animation of five child views. Visibility is kept in its own flag, so getVisibility and
 * isVisible report the requested state at once while the real view visibility follows the
 * animation. An optional listener hears each play or pause before the player's play-when-ready
 * flag changes.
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

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.ArrayList;

import x.PlayClickListener;
import x.PauseClickListener;

public class SkyPlayPlaybackControlView extends PlayerControlView {
    /**
     * Built in each constructor before initialize() runs, because initialize() hands it to the
     * superclass and play() and pause() use it.
     */
    private final ControlDispatcher controlDispatcher;
    /**
     * Requested visibility; starts true and is updated by setVisibility before any animation
     * starts.
     */
    private boolean visible;
    /**
     * Created in initialize(); setVisibility needs it for the slide animations of the left and
     * right views.
     */
    private Property<View, Float> translationProperty;

    private MediaControllerListener controllerListener;

    private View leftView;
    private View rightView;
    private View playPauseView;
    private View extraView;
    private View overlayView;

    public SkyPlayPlaybackControlView(Context context) {
        super(context);
        controlDispatcher = new SkyPlayControlDispatcher(this);
        visible = true;
        initialize();
    }

    public SkyPlayPlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controlDispatcher = new SkyPlayControlDispatcher(this);
        visible = true;
        initialize();
    }

    public SkyPlayPlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        controlDispatcher = new SkyPlayControlDispatcher(this);
        visible = true;
        initialize();
    }

    /**
     * Notifies the listener first, then asks the dispatcher to set play-when-ready on the current
     * player.
     */
    public void play() {
        if (controllerListener != null) {
            controllerListener.onPlay();
        }
        controlDispatcher.dispatchSetPlayWhenReady(getPlayer(), true);
    }

    public void pause() {
        if (controllerListener != null) {
            controllerListener.onPause();
        }
        controlDispatcher.dispatchSetPlayWhenReady(getPlayer(), false);
    }

    private void initialize() {
        // Registers the custom dispatcher so the superclass's own controls also route play and
        // seek through it.
        setControlDispatcher(controlDispatcher);
        initViews();
        // Animates a view's vertical translation as a fraction of its own height.
        translationProperty = new Property<View, Float>(float.class, "translation_x_fraction") {
            @Override
            public Float get(View view) {
                return getTranslationFraction(view);
            }

            @Override
            public void set(View view, Float value) {
                setTranslationFraction(view, value);
            }

            public Float getTranslationFraction(View view) {
                // A zero or not-yet-measured height returns 0 instead of dividing by zero.
                if (view.getHeight() <= 0) {
                    return 0.0f;
                }
                return view.getTranslationY() / view.getHeight();
            }

            // Example: height 120 px and fraction -1.0 give translationY -120, one full height up;
            // fraction 0 puts the view at rest.
            public void setTranslationFraction(View view, Float fraction) {
                view.setTranslationY(view.getHeight() * fraction);
            }
        };
    }

    /**
     * Looks up the animated views and the two buttons by numeric id; an id that is not found
     * leaves its field null, and every later use checks for null.
     */
    public void initViews() {
        leftView = findViewById(4187);
        playPauseView = findViewById(4165);
        rightView = findViewById(4968);
        extraView = findViewById(4761);
        overlayView = findViewById(4958);

        final View playButton = findViewById(4410);
        final View pauseButton = findViewById(4409);

        if (playButton != null) {
            playButton.setOnClickListener(new PlayClickListener(this));
        }

        if (pauseButton != null) {
            pauseButton.setOnClickListener(new PauseClickListener(this));
        }
    }

    public void onPlayClick(View view) {
        play();
    }

    public void onPauseClick(View view) {
        pause();
    }

    /**
     * Answers 8 (View.GONE) or 0 (View.VISIBLE) from the flag rather than the real state, so
     * during a hide animation it already reads as gone.
     */
    @Override
    public int getVisibility() {
        if (!this.visible) {
            return 8;
        }
        return 0;
    }

    @Override
    public void setVisibility(int visibility) {
        // Any value other than 0 counts as hidden, so INVISIBLE and GONE are treated alike here.
        visible = visibility == 0;

        ArrayList<Animator> animations = new ArrayList<>();
        if (visibility == 0) {
            visible = true;
            // Show at once so the slide/fade-in is visible.
            super.setVisibility(visibility);

            // The left view slides in from one height down and the right view from one height up;
            // the other three fade in.
            if (leftView != null) {
                animations.add(ObjectAnimator.ofFloat(leftView, translationProperty, 1.0f, 0.0f));
            }

            if (rightView != null) {
                animations.add(ObjectAnimator.ofFloat(rightView, translationProperty, -1.0f, 0.0f));
            }

            if (overlayView != null) {
                animations.add(ObjectAnimator.ofFloat(overlayView, "alpha", 0.0f, 1.0f));
            }

            if (playPauseView != null) {
                animations.add(ObjectAnimator.ofFloat(playPauseView, "alpha", 0.0f, 1.0f));
            }

            if (extraView != null) {
                animations.add(ObjectAnimator.ofFloat(extraView, "alpha", 0.0f, 1.0f));
            }
        } else {
            // Hiding runs each animation in reverse; the view stays shown until they finish.
            if (leftView != null) {
                animations.add(ObjectAnimator.ofFloat(leftView, translationProperty, 0.0f, 1.0f));
            }

            if (rightView != null) {
                animations.add(ObjectAnimator.ofFloat(rightView, translationProperty, 0.0f, -1.0f));
            }

            if (overlayView != null) {
                animations.add(ObjectAnimator.ofFloat(overlayView, "alpha", 1.0f, 0.0f));
            }

            if (playPauseView != null) {
                animations.add(ObjectAnimator.ofFloat(playPauseView, "alpha", 1.0f, 0.0f));
            }

            if (extraView != null) {
                animations.add(ObjectAnimator.ofFloat(extraView, "alpha", 1.0f, 0.0f));
            }
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animations);
        set.setDuration(200L);
        // Applies the real visibility once the 200 ms set ends; when showing this repeats the
        // earlier call, when hiding it is the only call that hides the view.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                SkyPlayPlaybackControlView.super.setVisibility(visibility);
            }
        });
        set.start();
    }

    @Override
    public boolean isVisible() {
        // Returns the requested state, matching getVisibility.
        return this.visible;
    }

    public void setMediaControllerListener(MediaControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    /**
     * Callbacks fired by play() and pause(), including those reached from the two buttons, before
     * the player is changed.
     */
    public interface MediaControllerListener {
        void onPlay();

        void onPause();
    }
}
