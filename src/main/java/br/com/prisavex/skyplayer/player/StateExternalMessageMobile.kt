/*
 * Callable state action that calls isValidPerfMetric on getPercentDownloaded's result, skipping it
 * when null.
 */
package br.com.prisavex.skyplayer.player

internal class StateExternalMessageMobile(
    private val player: SkyPlayerV2
) : () -> Unit {

    override fun invoke() = onExternalMessageMobile()

    fun onExternalMessageMobile() {
        player.getPercentDownloaded()?.isValidPerfMetric()
    }
}
