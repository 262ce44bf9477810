/*
 * Handles a no-argument callback for a SkyPlayerV2Activity: invoke sends a GPS-interaction
 * tracking event with the "blackout" screen type, then calls the activity's
 * reportAppBackgrounded().
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.R
import kotlin.jvm.internal.Lambda

internal class LocationPermissionLambda(private val activity: SkyPlayerV2Activity) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        activity.trackGpsInteraction().let {
            activity.reportAppBackgrounded()
        }

    private fun SkyPlayerV2Activity.trackGpsInteraction() = run {
        // The yes label is read from resources through the activity each time this runs.
        trackEvent(
            R.string.gtm_skyplay_player_view_gps_interaction,
            noToResourceId = predefinedCategories.`AuthenticatorHelper$showModalError$1`(),
            screenType = "blackout",
            isError = false,
            noMaterialDesign = true,
            yes = getString(R.string.yes_upper)
        )
    }
}
