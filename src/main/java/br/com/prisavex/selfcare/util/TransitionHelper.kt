/*
 * Changes one child view's visibility inside a ConstraintLayout. Where the framework transition
 * API is available (API 19 and up), the resulting layout change is animated with ChangeBounds.
 */
package br.com.prisavex.selfcare.util

import android.annotation.SuppressLint
import android.os.Build
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

class TransitionHelper {
  companion object {

    @SuppressLint("NewApi")
    fun setViewVisibility(constraintLayout: ConstraintLayout, @IdRes viewId: Int, visibility: Int) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        val transition = ChangeBounds()
        transition.interpolator = AccelerateDecelerateInterpolator()
        // This must run before setVisibility so the transition captures the start bounds and
        // animates the change. findViewById!! throws if viewId is not in this layout.
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        val view: View = constraintLayout.findViewById<View>(viewId)!!
        view.setVisibility(visibility)
      } else {
        val view: View = constraintLayout.findViewById<View>(viewId)!!
        view.setVisibility(visibility)
      }
    }

  }
}
