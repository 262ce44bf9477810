package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda

internal class RemoteControlStartActivityOpenMapWarning11(private val activity: RemoteControlStartActivity) : Lambda<Unit>(0), () -> Unit {

    /**
     * Finishes the activity on every invoke; always returns Unit as the
     * result.
     */
    override fun invoke(): Unit {
        finishActivity()
        return Unit
    }

    fun finishActivity() {
        activity.finish()
    }
}
