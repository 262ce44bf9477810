/*
 * Runs when live channels fail, hiding the predefined categories and passing the player's error
 * message to the presenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.skyplayer.player.SkyPlayerV2

class ShowErrorLiveChannelsLambda(
    private val activity: SkyPlayerV2Activity,
    private val skyPlayer: SkyPlayerV2
) : () -> Unit {

    override fun invoke() {
        showErrorChannels()
    }

    private fun showErrorChannels() {
        activity.predefinedCategories.run {
            // The categories are hidden before the presenter reports the error.
            hide()
            with(activity) {
                presenter().onLiveChannelsError(skyPlayer.errorMessage())
            }
        }
    }
}
