/*
 * Callable for the primary button of the mobile-connection message; its invoke body is empty, so a
 * tap has no effect.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

class MobileConnectionPrimaryAction(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke() {
    }

}
