/*
 * Callbacks the presenter uses to render the screens and report a removal.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager

import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2

interface ScreenManagerView {

    fun showScreens(screens: ArrayList<CastDevice2>)

    fun onDeviceRemoved()
}
