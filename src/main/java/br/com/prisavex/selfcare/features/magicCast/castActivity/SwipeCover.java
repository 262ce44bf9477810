/*
 * Shows a cover image that bobs vertically and leaves the screen when swiped upward. setup, run
 * from the constructor, reads the screen height, loads the image with Glide and prepares the
 * bobbing animator, which startAnimation begins. Exit comes from dragging the cover itself above Y
 * 700 or from a long upward swipe on the parent below the cover. Both paths call swipeOut, which
 * reports start and completion to the MagicDoneListener. Releasing a dragged cover short of the
 * line animates it back and resumes bobbing.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.util.UiUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("ClickableViewAccessibility")
public class SwipeCover extends RelativeLayout {
    /**
     * onSwipeStart fires when swipeOut begins; onSwipeComplete fires once the cover's Y reaches
     * -590 or less.
     */
    interface MagicDoneListener {
        void onSwipeStart();
        void onSwipeComplete();
    }

    private MagicDoneListener doneListener;
    private ImageView coverView;
    /**
     * touchStartY is the press point seen by the parent listener, downY the press point inside the
     * cover, and initialY the cover's Y at the first move, where animateBack returns it. initialY
     * is only read while it is still 0.
     */
    private float touchStartY, initialY, downY;
    private ObjectAnimator arrowAnimation;
    private long playTime;
    private int screenHeight;
    /**
     * Set by any drag move and cleared on release; it picks animateBack over a plain resume.
     */
    private boolean swiping = false;
    /**
     * Static, so every SwipeCover draws ids from one atomic counter.
     */
    private static final AtomicInteger counter = new AtomicInteger(1);

    public SwipeCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, "");
    }

    public void setMagicDoneListener(MagicDoneListener listener) {
        doneListener = listener;
    }

    /**
     * The parent must be a View; it gets getTouchListener, so a swipe that starts outside the
     * cover can still dismiss it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((View)getParent()).setOnTouchListener(getTouchListener());

    }

    /**
     * The context must be an Activity, as it is cast here and in the Glide callbacks; the animator
     * is prepared but not started.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setup(final Context context, String coverURL) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;

        RelativeLayout container = new RelativeLayout(context);
        LayoutParams paramsContainer = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        paramsContainer.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        addView(container, paramsContainer);

        coverView = new ImageView(context);
        coverView.setId(nextViewId());
        ViewCompat.setTransitionName(coverView, "cover_transition");
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(Math.round(UiUtils.dpToPx(4, context))));
        // Both callbacks start the activity's postponed enter transition, so it proceeds whether
        // or not the image loads. A failed load also plays a bundled sound whose player releases
        // itself when done.
        Glide.with(this).
                load(coverURL).
                apply(requestOptions).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        ActivityCompat.startPostponedEnterTransition((Activity) context);
                        MediaPlayer player = MediaPlayer.create(context, R.raw.magic_cast_audio1);
                        player.start();
                        player.setOnCompletionListener(MediaPlayer::release);
                        // Returning false lets Glide carry on with its default failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        ActivityCompat.startPostponedEnterTransition((Activity) context);
                        return false;
                    }
                }).
                into(coverView);

        // Sizes are dp converted to whole pixels; the 40 bottom margin below is raw pixels.
        RelativeLayout.LayoutParams coverViewParams = new RelativeLayout.LayoutParams(Math.round(UiUtils.dpToPx(116, context)),
                                                                                      Math.round(UiUtils.dpToPx(174, context)));
        coverViewParams.addRule(ALIGN_PARENT_BOTTOM, -1);
        coverViewParams.addRule(CENTER_VERTICAL, -1);
        coverViewParams.addRule(CENTER_HORIZONTAL, -1);
        coverViewParams.setMargins(0,0,0,40);
        addView(coverView, coverViewParams);
        coverView.setOnTouchListener(getButtonTouchListener());
        coverView.bringToFront();

        // Starts from the cover's translation at start time and swings to 25 px and back, each leg
        // taking 500 ms, without end.
        arrowAnimation = ObjectAnimator.ofFloat(coverView, "translationY", 25);
        arrowAnimation.setRepeatMode(ObjectAnimator.REVERSE);
        arrowAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        arrowAnimation.setDuration(500);
    }

    private OnTouchListener getButtonTouchListener() {
        return (v, event) -> {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // The listener comes off first. At Y 700 or more the cover stays and bobbing
                // resumes, after animateBack if it was dragged; either way resumeAnimation
                // reinstalls the listener.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP: {
                    coverView.setOnTouchListener(null);
                    if (coverView.getY() >= 700) {
                        if(swiping){
                            animateBack();
                        } else {
                            resumeAnimation();
                        }
                    }
                    swiping=false;

                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (initialY == 0) {
                        initialY = coverView.getY();
                    }

                    // Finger positions below the press point are ignored.
                    if (event.getY() > downY) {
                        return true;
                    }

                    //Move view to 85% of height
                    if (coverView.getY() + event.getY() - downY > screenHeight*0.85) {
                        coverView.setY((float)(screenHeight*0.85));

                    //Move view to 1% of height
                    } else if (coverView.getY() + event.getY() - downY < screenHeight*0.01) {
                        coverView.setY((float)(screenHeight*0.01));

                    //Move view to y touch position
                    } else {
                        // Y shifts by the finger's offset from the press point, held between 1%
                        // and 85% of screen height. With height 2000 the range is 20 to 1700, and
                        // from Y 1500 with downY 150 and event Y 100 the cover goes to 1450.
                        coverView.setY(coverView.getY() + event.getY() - downY);
                    }
                    swiping=true;

                    // Once above 700 the drag ends on its own: the listener is removed so later
                    // moves cannot reposition the cover during swipeOut.
                    if (coverView.getY()<700) {
                        coverView.setOnTouchListener(null);
                        //Swipe out Cover
                        swipeOut();
                        return true;
                    }
                    return true;
                }
                case MotionEvent.ACTION_DOWN: {
                    onPressStart();
                    downY = event.getY();
                    return true;
                }
                default:
                    return true;
            }
        };
    }

    private OnTouchListener getTouchListener() {
        return (v, event) -> {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // Exit needs the finger below the cover's bottom edge and more than 380 px above
                // its press point. With touchStartY 1900, event Y 1500 and cover bottom 1400, 400
                // > 380 and 1500 > 1400, so the cover leaves and this listener is removed.
                case MotionEvent.ACTION_MOVE:
                    if (initialY == 0){
                        initialY = coverView.getY();
                    }

                    //Check to see if it reach the correct height and calculate the difference between the last touch down and up
                    if ((event.getY() > (coverView.getY() + coverView.getHeight())) && ((touchStartY - event.getY() > 380))) {
                        //Swipe out Cover
                        swipeOut();
                        ((View)getParent()).setOnTouchListener(null);
                    }
                    return true;
                case MotionEvent.ACTION_DOWN:
                    touchStartY = event.getY();
                    return true;
                default:
                    return true;
            }
        };
    }

    /**
     * Returns ids from 1 to 0x00FFFFFF, wrapping to 1 after the top and never giving 0.
     * compareAndSet retries whenever another caller changed the counter between the read and the
     * write.
     */
    private int nextViewId() {
        for (;;) {
            int result = counter.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1;
            if (counter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void animateBack() {
        ValueAnimator animation = ValueAnimator.ofFloat(coverView.getY(), initialY);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.addUpdateListener(valueAnimator -> {
            float value = (Float) animation.getAnimatedValue();
            coverView.setY(value);

            // The last frame lands exactly on initialY, so bobbing and the drag listener return
            // only when the cover is back.
            if (value == initialY){
                resumeAnimation();
            }
        });
        animation.setDuration(250);
        animation.start();
    }

    private void swipeOut() {
        if ( doneListener != null ) {
            doneListener.onSwipeStart();
        }
        ValueAnimator postMu = ValueAnimator.ofFloat(coverView.getY(), -600);
        postMu.setInterpolator(new AccelerateDecelerateInterpolator());
        postMu.addUpdateListener(valueAnimator -> {
            float value = (Float) postMu.getAnimatedValue();
            coverView.setY(value);

            //Stops animation after it completes translation animation out of screen
            if (value <= -590){
                // The first frame at or past -590 ends the exit: with a listener set, the host is
                // told, the cover hidden and the animator cancelled, so no later frame repeats the
                // call.
                if ( doneListener != null ) {
                    doneListener.onSwipeComplete();

                    coverView.setVisibility(View.GONE);
                    postMu.cancel();
                }
                //If callback interface is not set, animation just continues
            }
        });
        postMu.setDuration(400);
        postMu.start();
    }

    private void onPressStart() {
        // Read before cancel so resumeAnimation can restart the bobbing at the same phase.
        playTime = arrowAnimation.getCurrentPlayTime();
        arrowAnimation.cancel();
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and up vibrate through a 150 ms one-shot effect, older versions through the plain
        // duration call; a null vibrator skips both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
        } else if (vibrator != null) {
            vibrator.vibrate(150);
        }
    }

    private void resumeAnimation() {
        // Seeking after start restores the saved phase; the listener is reinstalled because each
        // release removes it.
        arrowAnimation.start();
        arrowAnimation.setCurrentPlayTime(playTime);
        coverView.setOnTouchListener(getButtonTouchListener());
    }

    public void startAnimation() {
        arrowAnimation.start();
    }
}
