/*
 * Builds a fresh `LocalCache$Segment$1` on each invoke from the activity and two values read
 * through RemoteControlStartActivity's static accessors. If either value is still null, the call
 * ends with UninitializedPropertyAccessException, so it must run only after the activity has set
 * both.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import x.`LocalCache$Segment$1`
import x.containsNaN
import kotlin.jvm.internal.Intrinsics

internal class FragmentFactoryProvider(private val activity: RemoteControlStartActivity) : () -> `LocalCache$Segment$1` {

    override fun invoke(): `LocalCache$Segment$1` {

        val appConfig = RemoteControlStartActivity.isCompatVectorFromResourcesEnabled(activity)
        if (appConfig == null) {
            // reports the missing value
            Intrinsics.throwUninitializedPropertyAccessException("")
        }

        val notificationService = RemoteControlStartActivity.`ComponentDiscovery$1`(activity)
        if (notificationService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }

        // The activity is also passed as containsNaN, so this cast throws ClassCastException
        // unless the activity is one.
        return `LocalCache$Segment$1`(activity as containsNaN, appConfig, notificationService)
    }

}
