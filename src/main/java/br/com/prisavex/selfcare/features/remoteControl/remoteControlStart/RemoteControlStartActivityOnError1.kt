package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda
import x.TimeWindow

/**
 * Zero-argument callback that calls activity.printStackTrace(), then always returns
 * TimeWindow.RequestMethod.
 */
internal class RemoteControlStartActivityOnError1(private val activity: RemoteControlStartActivity) : Lambda<TimeWindow>(0), () -> TimeWindow {

    override fun invoke(): TimeWindow {
        printError()
        return TimeWindow.RequestMethod
    }

    fun printError() {
        activity.printStackTrace()
    }
}
