/*
 * Refreshes the live-channel error display on the player activity. Each call first runs
 * MetadataSource on the view model factory. It then passes the blackout carousel player's
 * isValidPerfMetric value to the activity's error object through RequestMethod.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import x.AudioFocusManager.AudioFocusListener

/**
 * Zero-argument function object; each call refreshes the error message and always returns
 * Unit.
 */
internal class ShowErrorLiveChannelsAction(
    private val activity: SkyPlayerV2Activity
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke(): Unit {
        updateErrorMessage()
        return Unit
    }

    fun updateErrorMessage() {
        val skyPlayerViewModelFactory = activity.getPredefinedCategories()
        skyPlayerViewModelFactory.MetadataSource()
        val error = SkyPlayerV2Activity.OverwritingInputMerger(activity)
        // A null isValidPerfMetric result is replaced by an empty string, so RequestMethod gets a
        // non-null argument.
        val channelId = (activity.`ComponentDiscovery$1`(AudioFocusListener.RequestMethod.carouselPlayerBlackout) as CarouselPlayer)
            .isValidPerfMetric() ?: ""
        error.RequestMethod(channelId)
    }
}
