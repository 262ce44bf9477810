/*
 * Static UI helpers for hiding the soft keyboard, starting an endlessly pulsing animation on a
 * view, and enabling or disabling every descendant of a view group.
 */
package br.com.prisavex.kmodule.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import br.com.prisavex.kmodule.R;

public class AnimationHelper {

    private AnimationHelper(){

    }

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token to pass, so the call does nothing.
        if(activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            assert inputMethodManager != null;
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void startTypingAnimation(Context context, View view, int startOffset){
        Animation pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ball_typing);
        // -1 equals Animation.INFINITE; with REVERSE the pulse plays forward, then backward, on
        // each repeat.
        pulseAnimation.setRepeatCount(-1);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        // The offset is in milliseconds, so giving several views different offsets makes their
        // pulses run out of step.
        pulseAnimation.setStartOffset(startOffset);
        view.startAnimation(pulseAnimation);
    }

    public static void setEnabledRecursive(ViewGroup viewGroup, boolean enabled) {
        // The group passed in is not itself changed; only its children and, through recursion,
        // their descendants are.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) child, enabled);
            }
        }
    }
}
