package shared

import android.view.View

/** Shows the view (VISIBLE). */
fun View.visible() {
    visibility = View.VISIBLE
}
