package x

import android.os.SystemClock
import android.view.View

// View helpers of the search bar (written by design).

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

/** Shows the view, fading it in over [duration] ms. */
fun View.fadeIn(duration: Long) {
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setListener(null)
}

/** Fades the view out over [duration] ms, then hides it (GONE). */
fun View.fadeOut(duration: Long) {
    if (visibility != View.VISIBLE) return
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }
}

/** Click listener that ignores a click coming less than a second after the last one. */
fun View.setSafeClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action(it)
        }
    }
}
