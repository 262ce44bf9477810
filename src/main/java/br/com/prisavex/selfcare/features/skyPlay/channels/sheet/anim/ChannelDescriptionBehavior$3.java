/*
 * Listens for the end of an animation for a ChannelDescriptionBehavior; apart from the superclass
 * callback, it only moves the private counter stateCursor.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ChannelDescriptionBehavior$3 extends AnimatorListenerAdapter {
    private static int stateCursor = 1;
    private static int stateSeed;
    final ChannelDescriptionBehavior channelBehavior;

    ChannelDescriptionBehavior$3(ChannelDescriptionBehavior channelDescriptionBehavior) {
        try {
            this.channelBehavior = channelDescriptionBehavior;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int seed = stateSeed;
        // Same as seed + 45
        int step = (seed ^ 0x2d) + ((seed & 0x2d) << 1);
        stateCursor = step % 128;
        super.onAnimationEnd(animation);
        // stateSeed is never assigned in this class, so it stays 0 and next is always 79. That
        // value is odd, so the even check below sees 79 % 2 = 1.
        int next = stateSeed + 79;
        stateCursor = next % 128;
        // Counter parity keeps this branch from being taken
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
