package x

import android.app.Activity
import android.view.WindowManager

/** Window set-up of the search screen: the keyboard shows with the bar and the lists shrink above it. */
object SearchActivityHelper {
    @JvmStatic
    fun prepare(activity: Activity) {
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }
}
