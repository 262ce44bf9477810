package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda
import x.TimeWindow
import x.installKeyPair

internal class ShowVerifyUserAction2(private val activity: RemoteControlStartActivity):
    Lambda<TimeWindow>(0), () -> TimeWindow {
    override fun invoke(): TimeWindow {
        openAndFinish()
        return TimeWindow.RequestMethod
    }

    fun openAndFinish() {
        // Runs before finish(), so it receives the activity before that activity starts finishing.
        installKeyPair.RequestMethod(activity)
        activity.finish()
    }
}
