/*
 * Handles a Boolean answer in four steps. It reads two values from the object returned by
 * isCompatVectorFromResourcesEnabled(activity) and a third from the activity's own
 * isCompatVectorFromResourcesEnabled(). It passes all three to `ProgressiveMediaSource$Factory` on
 * the `ComponentDiscovery$1` object, then calls OverwritingInputMerger. A null from either static
 * lookup throws UninitializedPropertyAccessException before anything is passed on.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Intrinsics

internal class GoNewTestsDialogFirst(private val activity: RemoteControlStartActivity) : (Boolean) -> Unit {

    /**
     * The result is always Unit, whatever the answer.
     */
    override fun invoke(p1: Boolean): Unit {
        onAnswer(p1)
        return Unit
    }

    fun onAnswer(answer: Boolean) {
        // This lookup comes first, so a null here fails before any value is read.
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

        // The accessor is fetched and null-checked again rather than reusing firstConfig.
        val secondConfig = RemoteControlStartActivity.isCompatVectorFromResourcesEnabled(activity)
        if (secondConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val secondValue = secondConfig.RequestMethod()

        val sampleValues = activity.isCompatVectorFromResourcesEnabled()
        notificationService.`ProgressiveMediaSource$Factory`(firstValue, secondValue, sampleValues.RequestMethod())
        activity.isCompatVectorFromResourcesEnabled().OverwritingInputMerger()
    }
}
