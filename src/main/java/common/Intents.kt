package common

import android.content.Context
import android.content.Intent

/** Builds the intent that opens a destination's screen. */
object Intents {
    @JvmStatic
    fun create(context: Context, destination: Destinations): Intent = Intent().setClassName(context, destination.className)
}
