/*
 * Wraps the activity's isValidPerfMetric() as a no-argument function returning its result.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

internal class ActionListenerFunction(private val activity: SkyPlayerV2Activity) : Function0<Any> {
    override fun invoke(): Any {
        return activity.isValidPerfMetric()
    }
}
