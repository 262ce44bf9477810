/*
 * The operations the management activity drives: loading, deleting and selecting devices, and
 * stopping work.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager

interface ScreenManagerPresenter {
    fun loadDevices()
    fun deleteScreen(name: String)
    fun selectDevice(screenDeviceId: String)
    fun onStop()
}
