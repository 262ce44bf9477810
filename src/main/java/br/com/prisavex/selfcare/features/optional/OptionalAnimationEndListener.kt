/*
 * Adapts a Kotlin lambda to UiUtils.AnimationEndListener, forwarding each onAnimationEnd call to
 * it with the finished Animator.
 */
package br.com.prisavex.selfcare.features.optional

import android.animation.Animator
import br.com.prisavex.selfcare.util.UiUtils

internal class OptionalAnimationEndListener(private val callback: (animation: Animator) -> Unit) : UiUtils.AnimationEndListener {

    override fun onAnimationEnd(animation: Animator) {
        callback(animation)
    }
}
