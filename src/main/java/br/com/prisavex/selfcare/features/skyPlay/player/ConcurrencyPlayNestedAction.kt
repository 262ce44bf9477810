/*
 * Zero-argument function object; each call only tells the player activity that the app went to the
 * background, and it keeps no state besides the activity.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ConcurrencyPlayNestedAction(
    private val activity: SkyPlayerV2Activity
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Only forwards to reportAppBackgrounded, then returns Unit.
     */
    override operator fun invoke(): Unit {
        reportBackgroundState()
        return Unit
    }

    fun reportBackgroundState() {
        activity.reportAppBackgrounded()
    }
}
