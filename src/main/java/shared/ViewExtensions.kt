package shared

import android.os.SystemClock
import android.view.View

// View helpers of the channel cards (written by design).

/** Hides the view (GONE) when [gone] is true, else shows it. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** Click listener that ignores a click coming less than a second after the last one. */
fun View.setOnDebouncedClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action(it)
        }
    }
}
