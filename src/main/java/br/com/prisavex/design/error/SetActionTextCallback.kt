package br.com.prisavex.design.error

import br.com.prisavex.design.buttons.SkyButton
import x.shouldTrim

internal class SetActionTextCallback(private val errorComponent: ErrorComponent) : (Int) -> Unit {
    /**
     * Integer division truncates to whole seconds: 2999 ms shows 2, 999 ms shows 0.
     */
    override fun invoke(millis: Int) {
        (errorComponent.getPercentDownloaded(shouldTrim.canKeepMediaPeriodHolder.bt_action) as SkyButton).text =
            errorComponent.context.getString(shouldTrim.setIconSize.restarting_on, millis/1000)
    }
}
