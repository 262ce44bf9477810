package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class ShowDialogRechargeNowLambda1(
    private val fragment: MySkyFragment
) : Lambda<TimeWindow>(1), (Boolean) -> TimeWindow {
    override fun invoke(verifyPassword: Boolean): TimeWindow {
        showRecharge(verifyPassword)
        return TimeWindow.RequestMethod
    }

    fun showRecharge(verifyPassword: Boolean) {
        val view = fragment.setViewTopMarginAndGravity()
        val message: String = fragment.getString(2131889543)
        view.getPercentDownloaded(message)
        fragment.isValidPerfMetric(MySkyFragment.isCompatVectorFromResourcesEnabled(fragment))
    }
}
