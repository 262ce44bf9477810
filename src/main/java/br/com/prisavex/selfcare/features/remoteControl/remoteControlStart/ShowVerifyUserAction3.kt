package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that only closes the activity and always returns
 * Unit.
 */
internal class ShowVerifyUserAction3(private val activity: RemoteControlStartActivity):
    Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        finishActivity()
        return Unit
    }

    fun finishActivity() {
        activity.finish()
    }
}
