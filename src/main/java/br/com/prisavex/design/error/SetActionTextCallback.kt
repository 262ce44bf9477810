/*
 * Sets the error component's action button text to a restart countdown built from a millisecond
 * value.
 */
package br.com.prisavex.design.error

import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.design.R

internal class SetActionTextCallback(private val errorComponent: ErrorComponent) : (Int) -> Unit {
    override fun invoke(millis: Int) {
        (errorComponent.getPercentDownloaded(R.id.bt_action) as SkyButton).setText(
            errorComponent.context.getString(R.string.restarting_on, millis/1000))
    }
}
