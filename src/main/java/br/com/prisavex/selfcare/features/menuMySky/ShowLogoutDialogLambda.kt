package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class ShowLogoutDialogLambda(
    private val fragment: MySkyFragment
) : Lambda<TimeWindow>(0), () -> TimeWindow {
    override fun invoke(): TimeWindow {
        isValidPerfMetric()
        return TimeWindow.RequestMethod
    }

    fun isValidPerfMetric() {
        MySkyFragment.isValidPerfMetric(fragment, true)
        fragment.setViewTopMarginAndGravity().canKeepMediaPeriodHolder()
    }
}
