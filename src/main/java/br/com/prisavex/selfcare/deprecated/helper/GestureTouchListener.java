/*
 * Turns touch events on a view into a single-tap callback and four swipe callbacks. onTouch passes
 * every event to a GestureDetector driven by the inner listener, which classifies each fling by
 * its dominant axis and calls the GestureCallbacks given to the constructor.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    private GestureCallbacks callback;


    public GestureTouchListener(Context ctx, GestureCallbacks gestureCallbacks) {
        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener());
        this.callback = gestureCallbacks;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's return value decides whether the view consumes the event; because onDown
        // returns true, the down event is consumed and the rest of the gesture keeps arriving
        // here.
        return gestureDetector.onTouchEvent(event);
    }

    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Without true here the view would not receive the later events of the gesture, so no
            // fling could ever be detected.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            callback.onSingleTap();
            // The superclass default returns false, so the tap is reported but not marked as
            // consumed.
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger axis wins: diffX 120 and diffY -30 reports onSwipeRight; equal
                // magnitudes fall to the vertical branch.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Thresholds of 1 pixel and 1 pixel per second let almost any fling count.
                    if (Math.abs(diffX) > 1 && Math.abs(velocityX) > 1) {
                        if (diffX > 0) {
                            callback.onSwipeRight();
                        } else {
                            callback.onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > 1 && Math.abs(velocityY) > 1) {
                        if (diffY > 0) {
                            callback.onSwipeDown();
                        } else {
                            callback.onSwipeUp();
                        }
                    }
                }
                // True whenever nothing threw, even when the thresholds let no callback run.
                result = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

    public interface GestureCallbacks {
        void onSingleTap();

        void onSwipeRight();

        void onSwipeLeft();

        void onSwipeUp();

        void onSwipeDown();
    }
}
