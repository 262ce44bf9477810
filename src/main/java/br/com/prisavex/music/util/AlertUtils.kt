/*
 * Shows a titleless dialog with an OK button, but only when the context is an Activity that is
 * neither finishing nor destroyed. Any other context is silently ignored.
 */
package br.com.prisavex.music.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build

class AlertUtils {

    companion object {
        fun showAlert(context: Context, message: String) {
            val activity = context as? Activity
            if (activity != null && !activity.isFinishing && !isActivityDestroyed(activity)) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("")
                builder.setMessage(message)
                builder.setPositiveButton("OK", null)
                builder.show()
            }
        }

        private fun isActivityDestroyed(activity: Activity): Boolean {
            // Below API 17, isDestroyed is not available, so the activity counts as alive and only
            // isFinishing guards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed
            }
            return false
        }
    }
}
