/*
 * Turns a one-argument callback into a call on the player, ignoring the clicked View.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import kotlin.jvm.internal.Lambda

internal class SkyPlayerV2SetupClicks6(private val player: SkyPlayerV2) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A null or non-View argument makes this cast throw.
        handleClick(p1 as View)
        return Unit
    }

    fun handleClick(it: View) {
        player.`AuthenticatorHelper$showModalError$1`()
    }

}
