package x

import android.view.View

/** Makes the view visible. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view (GONE). */
fun View.gone() {
    visibility = View.GONE
}
