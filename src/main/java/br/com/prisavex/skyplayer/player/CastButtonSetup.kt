package br.com.prisavex.skyplayer.player

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import x.getCurrentList
import x.hasCaCertInstalled

/**
 * Sets up the cast button of a [SkyPlayerV2].
 */
class CastButtonSetup(
        private val skyPlayer: SkyPlayerV2,
    private val context: Context
) : () -> Any? {
    /** Set up the Cast button and hand the cast state to the player. */
    fun setUpCast() {
        val castContext = CastContext.getSharedInstance(context)

        // 1. Wire the Cast framework's MediaRouteButton to the media-route button.
        CastButtonFactory.setUpMediaRouteButton(
            context.applicationContext,
            skyPlayer.RequestMethod(
                hasCaCertInstalled.isCompatVectorFromResourcesEnabled.mediaRouteButton,
            ) as MediaRouteButton?,
        )

        // 2. Pass the current cast state and session manager to the player.
        SkyPlayerV2.isCompatVectorFromResourcesEnabled(skyPlayer, castContext.castState)
        // The player gets the cast state and session manager before the touch listener is
        // attached, so a press through that listener can't reach the player first.
        SkyPlayerV2.getPercentDownloaded(skyPlayer, castContext.sessionManager)

        // 3. Set the touch listener of the button.
        val button = skyPlayer.RequestMethod(
            hasCaCertInstalled.isCompatVectorFromResourcesEnabled.mediaRouteButton,
        ) as MediaRouteButton
        button.setOnTouchListener(
            getCurrentList(skyPlayer, button),
        )

        // 4. Hand the cast context to the player.
        SkyPlayerV2.getPercentDownloaded(skyPlayer, castContext)
    }

    /**
     * Each call runs the whole setup again, and the returned value is the same every time.
     */
    override fun invoke(): Any? {
        setUpCast()
        return Unit
    }

    companion object {
        /** Touch handler of the cast button. */
        @JvmStatic
        fun onTouch(
            v: SkyPlayerV2,
            button: MediaRouteButton,
            view: View,
            event: MotionEvent
        ): Boolean {
            return performTouch(
                v,
                button,
                view,
                event,
            )
        }

        private fun performTouch(
            v: SkyPlayerV2,
            button: MediaRouteButton,
            view: View,
            event: MotionEvent,
        ): Boolean {
            // Only the press is handled here; every other action returns false and is left to the
            // view's own handling.
            if (event.action != MotionEvent.ACTION_DOWN) return false

            // Update the player's handler, if there is one, before the click.
            SkyPlayerV2.getPercentDownloaded(v)?.generateBridgeSecret(
                v.setViewTopMarginAndGravity(),
                v.`ComponentDiscovery$1`(v.formatNumberToE164()),
            )
            // The click fires at touch-down, and returning true consumes the down event so the
            // button's own handling doesn't act on it.
            button.performClick()
            return true
        }
    }
}
