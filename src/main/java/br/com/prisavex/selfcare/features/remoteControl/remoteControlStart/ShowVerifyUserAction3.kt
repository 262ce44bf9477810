package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda
import x.TimeWindow

/**
 * Zero-argument callback that only closes the activity and always returns
 * TimeWindow.RequestMethod.
 */
internal class ShowVerifyUserAction3(private val activity: RemoteControlStartActivity):
    Lambda<TimeWindow>(0), () -> TimeWindow {
    override fun invoke(): TimeWindow {
        finishActivity()
        return TimeWindow.RequestMethod
    }

    fun finishActivity() {
        activity.finish()
    }
}
