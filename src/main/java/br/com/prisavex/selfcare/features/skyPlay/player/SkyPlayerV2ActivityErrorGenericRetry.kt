/*
 * When invoked, it re-shows the player error with the try-again string. It then queries the
 * activity's predefined categories view, read as a property rather than through the getter call.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.R

internal class SkyPlayerV2ActivityErrorGenericRetry(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke(): Unit = showRetryError()

    private fun showRetryError() {
        activity.showPlayerError(replayVideoString = R.string.gtm_skyplay_player_error_try_again)
        val errorView = activity.predefinedCategories
        errorView.isLayoutRequested()
    }
}
