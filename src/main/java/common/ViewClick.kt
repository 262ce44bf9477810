package common

import android.view.View

/** Runs [action] when the view is clicked (written by design). */
fun View.onClick(action: () -> Any?) {
    setOnClickListener { action() }
}
