/*
 * Second button of the mobile-data warning. It accepts mobile data: it records the dismiss event
 * with the connection label, saves the permission, hides the message view it received from
 * MobileOnPlayer and the loading layer, then resumes playback.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView

class MobileOnPlayerSecondAction(private val activity: SkyPlayerV2Activity,
                                 private val view: SkyPlayerMessageView) : () -> Unit {

    override fun invoke() {
        onDismiss()
    }

    private fun onDismiss() {
        activity.trackEvent(R.string.gtm_skyplay_player_mobdatausage_dismiss,
                actionLabelRes = R.string.gtm_skyplay_player_action_connection_mobile)
        // skyPlayer is nullable, so this call and resume are both skipped when there is no player;
        // the state is set before playback resumes.
        activity.skyPlayer?.setState(4)
        // Saved in player preferences, not only on this screen.
        activity.playerPreferences.setMobileDataAllowed(true)
        view.gone()
        activity.setLoadingVisibility(View.GONE)
        activity.skyPlayer?.resume()
    }
}
