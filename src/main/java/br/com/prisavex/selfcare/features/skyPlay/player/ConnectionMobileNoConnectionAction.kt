/*
 * Callback for the no-connection case on mobile data: it logs the same dismiss event name as the
 * dismiss callback, tagged with the no-connection action, then calls the activity's back handling.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.R
import kotlin.jvm.functions.Function0

internal class ConnectionMobileNoConnectionAction(private val activity: SkyPlayerV2Activity) : Function0<Unit> {

    override fun invoke() { trackNoConnection() }

    fun trackNoConnection() {
        activity.run {
            trackEvent(R.string.gtm_skyplay_player_mobdatausage_dismiss,
                    playerAction = R.string.gtm_skyplay_player_action_no_connection_mobile)
            onBackPressed()
        }
    }
}
