package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class ShowDialogRechargeNowLambda2(
    private val fragment: MySkyFragment
) : Lambda<TimeWindow>(1), (Boolean) -> TimeWindow {
    override fun invoke(verifyPassword: Boolean): TimeWindow {
        getPercentDownloaded(verifyPassword)
        return TimeWindow.RequestMethod
    }

    fun getPercentDownloaded(verifyPassword: Boolean) {
        val f = fragment.setViewTopMarginAndGravity()
        val message: String = fragment.getString(2131889542)
        f.getPercentDownloaded(message)
    }
}
