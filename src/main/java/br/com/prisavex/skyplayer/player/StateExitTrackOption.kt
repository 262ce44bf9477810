/*
 * Callable state action that simply calls refresh on the wrapped player.
 */
package br.com.prisavex.skyplayer.player

internal class StateExitTrackOption(
    private val player: SkyPlayerV2
) : () -> Unit {
    override fun invoke() = refreshPlayer()

    fun refreshPlayer() {
        player.refresh()
    }
}
