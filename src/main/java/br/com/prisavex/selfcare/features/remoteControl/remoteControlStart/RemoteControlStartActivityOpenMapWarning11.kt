package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class RemoteControlStartActivityOpenMapWarning11(private val activity: RemoteControlStartActivity) : Lambda<TimeWindow>(0), () -> TimeWindow {

    /**
     * Finishes the activity on every invoke; always returns TimeWindow.RequestMethod as the
     * result.
     */
    override fun invoke(): TimeWindow {
        finishActivity()
        return TimeWindow.RequestMethod
    }

    fun finishActivity() {
        activity.finish()
    }
}
