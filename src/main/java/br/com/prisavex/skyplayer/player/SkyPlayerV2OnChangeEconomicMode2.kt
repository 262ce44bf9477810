package br.com.prisavex.skyplayer.player

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics
import x.setOnCheckedChangeListener
import x.setPostalCodeBytes

/**
 * Lambda run when the economic mode changes: passes the new state to the
 * listener and reports it to the player's tracker, if there is one.
 */
internal class SkyPlayerV2OnChangeEconomicMode2(private val player: SkyPlayerV2) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A null or non-Boolean argument fails this cast before any listener runs.
        notifyListener(p1 as Boolean)
        return Unit
    }

    fun notifyListener(enabled: Boolean) {
        val listener: setOnCheckedChangeListener? = SkyPlayerV2.indexOfKeyframe(player)
        if (listener == null) {
            // The listener must be set before the mode can change
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        // Throws if the listener is still null, so the tracker is never reached in that case.
        listener!!.RequestMethod(enabled)
        SkyPlayerV2.`ComponentDiscovery$1`(player)
        val tracker: setPostalCodeBytes? = SkyPlayerV2.getPercentDownloaded(player)
        if (tracker != null) {
            val position = player.setViewTopMarginAndGravity()
            val mappedValue = player.`ComponentDiscovery$1`(player.formatNumberToE164())
            // Converts to whole seconds, truncating: 1999 ms gives 1.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(player.newProxyInstance())
            tracker.`ComponentDiscovery$1`(position, mappedValue, seconds, enabled)
        }
        // Runs whether or not a tracker exists.
        SkyPlayerV2.getPercentDownloaded(player, 17)
    }

}
