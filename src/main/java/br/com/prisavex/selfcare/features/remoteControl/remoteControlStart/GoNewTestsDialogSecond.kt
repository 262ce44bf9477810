/*
 * Follows the same null-checked lookups as the first answer handler but ends differently. It
 * passes the two values and the activity's own accessor result to indexOfKeyframe on the
 * `ComponentDiscovery$1` object, then calls printStackTrace on the activity.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Intrinsics

internal class GoNewTestsDialogSecond(private val activity: RemoteControlStartActivity) : (Boolean) -> Unit {

    /**
     * Always returns Unit, independent of the answer.
     */
    override fun invoke(p1: Boolean): Unit {
        onAnswer(p1)
        return Unit
    }

    fun onAnswer(answer: Boolean) {
        // A null here throws UninitializedPropertyAccessException before either value is read.
        val notificationService = RemoteControlStartActivity.`ComponentDiscovery$1`(activity)
        if (notificationService == null) {
            // reports the missing value
            Intrinsics.throwUninitializedPropertyAccessException("")
        }

        val firstConfig = RemoteControlStartActivity.isCompatVectorFromResourcesEnabled(activity)
        if (firstConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val firstValue = firstConfig.isValidPerfMetric()

        // The accessor is called again and checked on its own, so a null at this point stops the
        // call after firstValue has already been read.
        val secondConfig = RemoteControlStartActivity.isCompatVectorFromResourcesEnabled(activity)
        if (secondConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val secondValue = secondConfig.RequestMethod()

        val equipments = activity.isCompatVectorFromResourcesEnabled().RequestMethod()
        notificationService.indexOfKeyframe(firstValue, secondValue, equipments)
        activity.printStackTrace()
    }
}
