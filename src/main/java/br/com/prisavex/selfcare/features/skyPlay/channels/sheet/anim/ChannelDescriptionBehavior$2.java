/*
 * Listens for the end of an animation on a ChannelDescriptionBehavior and then sets the visibility
 * of the TextView it reads through access$13100. Two private static counters, stateSeed and
 * stateCursor, pick that visibility by parity and are moved forward on each call.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

class ChannelDescriptionBehavior$2 extends AnimatorListenerAdapter {
    private static int stateCursor = 1;
    private static int stateSeed;
    final ChannelDescriptionBehavior channelBehavior;

    ChannelDescriptionBehavior$2(ChannelDescriptionBehavior channelDescriptionBehavior) {
        try {
            this.channelBehavior = channelDescriptionBehavior;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int seed = stateSeed;
        // Same as seed + 43
        int step = (seed ^ 0x2b) + ((seed & 0x2b) << 1);
        stateCursor = step % 128;
        TextView descriptionView;
        int visibility;
        // stateSeed starts at 0, and each call adds 100 to it modulo 128, so it stays even and
        // step is always odd. From 0, step is 43, the else branch runs and the view gets 8, which
        // is View.GONE.
        if (step % 2 == 0) {
            super.onAnimationEnd(animation);
            descriptionView = ChannelDescriptionBehavior.access$13100(this.channelBehavior);
            visibility = 65;
        } else {
            super.onAnimationEnd(animation);
            descriptionView = ChannelDescriptionBehavior.access$13100(this.channelBehavior);
            visibility = 8;
        }
        int currentSeed = stateSeed;
        // Same as currentSeed + 83
        int next = (currentSeed & 0x53) + (currentSeed | 0x53);
        stateCursor = next % 128;
        descriptionView.setVisibility(visibility);
        int last = stateCursor + 17;
        stateSeed = last % 128;
        // Counter parity keeps this branch from being taken
        if (last % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
