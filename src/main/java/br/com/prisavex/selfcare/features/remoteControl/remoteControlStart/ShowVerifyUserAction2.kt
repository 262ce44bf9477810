/*
 * Zero-argument callback that passes the activity to installKeyPair.RequestMethod, then closes it,
 * always returning Unit.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda
import x.installKeyPair

internal class ShowVerifyUserAction2(private val activity: RemoteControlStartActivity):
    Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        openAndFinish()
        return Unit
    }

    fun openAndFinish() {
        installKeyPair.RequestMethod(activity)
        // Runs only after RequestMethod returns, so the activity is still open during that call.
        activity.finish()
    }
}
