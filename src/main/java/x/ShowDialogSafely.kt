package x

import android.app.Activity
import android.content.Context

/** Runs the block that shows a dialog unless the context is an activity that is finishing. */
fun Context.showDialogSafely(block: () -> Unit) {
    if ((this as? Activity)?.isFinishing != true) {
        block()
    }
}
