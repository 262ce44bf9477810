/*
 * Primary button of the mobile-data warning: it records the dismiss event with the no-connection
 * label, then leaves through back navigation, so playback over mobile data is refused.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.R

class MobileOnPlayerPrimaryAction(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke() {
        dismissNoConnection()
    }

    private fun dismissNoConnection() {
        activity.trackEvent(R.string.gtm_skyplay_player_mobdatausage_dismiss,
                actionLabelRes = R.string.gtm_skyplay_player_action_no_connection_mobile)
        // Tracking runs before back navigation, so the event is recorded even if the activity then
        // closes.
        activity.onBackPressed()
    }
}
