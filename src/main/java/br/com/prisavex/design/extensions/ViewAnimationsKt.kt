package br.com.prisavex.design.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Cancelling a running fade fires its end listener, which hides the view. A second call during a
 * fade therefore ends it at once and skips the new fade.
 */
fun View.fadeOut(duration: Int = 200) {
    // The running fade animator is kept in the view's tag so a new call can cancel it
    (tag as ObjectAnimator?)?.cancel()

    if (visibility == View.VISIBLE) {
        // Restarts from full opacity even if an earlier fade was stopped partway.
        alpha = 1f
        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 0f).setDuration(duration.toLong())

        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Also runs on cancel, so a stopped fade still leaves the view GONE with alpha
                // restored.
                visibility = View.GONE
                alpha = 1f
            }
        })

        fadeOut.start()
        tag = fadeOut
    }
}
