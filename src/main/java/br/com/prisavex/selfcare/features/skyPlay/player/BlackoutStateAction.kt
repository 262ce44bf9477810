/*
 * Zero-argument function object that puts the player activity into a blackout error state when
 * invoked. A call first runs several activity helpers and prepares the blackout carousel player
 * view. It then passes the blackout error string resource, content data from the view model
 * factory and the label "blackout" to a reporting helper. Last, it fills the message view and
 * makes it visible, then calls MetadataSource on the factory.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.MessageType
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import x.AudioFocusManager.AudioFocusListener
import kotlin.jvm.internal.Intrinsics
import x.ViewHelpers

internal class BlackoutStateAction(
    private val activity: SkyPlayerV2Activity
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Shows the blackout error, then always returns Unit.
     */
    override operator fun invoke(): Unit {
        showBlackoutError()
        return Unit
    }

    fun showBlackoutError() {
        SkyPlayerV2Activity.setIconSize(activity)
        SkyPlayerV2Activity.isCompatVectorFromResourcesEnabled(activity, 0)
        // mask 1 leaves the flag at its default value
        SkyPlayerV2Activity.`access$13100`(activity, false, 1, null)

        // The cast throws ClassCastException if the view found for carouselPlayerBlackout is not a
        // CarouselPlayer, which stops the rest of the blackout setup.
        val player = activity.`ComponentDiscovery$1`(AudioFocusListener.RequestMethod.carouselPlayerBlackout) as CarouselPlayer
        Intrinsics.areEqual(player, "")
        ViewHelpers.canKeepMediaPeriodHolder(player)

        SkyPlayerV2Activity.lookAheadTest(activity)

        val skyPlayerViewModelFactory = activity.getPredefinedCategories()
        val contentData = skyPlayerViewModelFactory.`AuthenticatorHelper$showModalError$1`()
        // bitmask 3710 marks the arguments left at their defaults
        SkyPlayerV2Activity.`access$13900`(
            activity, R.string.gtm_skyplay_player_blackout_error,
            null, null, null, null, null, null, contentData, "blackout", null, null, null, 3710, null
        )
        (activity.`ComponentDiscovery$1`(AudioFocusListener.RequestMethod.messageState) as SkyPlayerMessageView).apply {
            // Null description or message text is shown as empty, and the view is set to
            // ONLY_MESSAGE before it becomes visible.
            setCustomDescription(SkyPlayerV2Activity.`ProgressiveMediaSource$Factory`(activity).orEmpty())
            setCustomMessage(SkyPlayerV2Activity.getMaxElevation(activity).orEmpty())
            setMessageType(MessageType.ONLY_MESSAGE)
            visibility = View.VISIBLE
        }

        activity.getPredefinedCategories()
            .MetadataSource()
    }
}
