/*
 * Callback that, when run, lets the presenter use mobile data, logs a dismiss event for the mobile
 * connection action and then reloads the stream.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.R
import kotlin.jvm.functions.Function0

internal class ConnectionMobileDismissAction(private val activity: SkyPlayerV2Activity) : Function0<Unit> {

    override fun invoke() { trackDismiss() }

    fun trackDismiss() {
        activity.run {
            presenter.setMobileDataAllowed(true)
            trackEvent(R.string.gtm_skyplay_player_mobdatausage_dismiss,
                    playerAction = R.string.gtm_skyplay_player_action_connection_mobile)
            // Runs after setMobileDataAllowed(true), so the presenter already holds the allowance
            // when the load starts.
            presenter.loadStream()
        }
    }
}
