package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that calls activity.printStackTrace(), then always returns
 * Unit.
 */
internal class RemoteControlStartActivityOnError1(private val activity: RemoteControlStartActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit {
        printError()
        return Unit
    }

    fun printError() {
        activity.printStackTrace()
    }
}
