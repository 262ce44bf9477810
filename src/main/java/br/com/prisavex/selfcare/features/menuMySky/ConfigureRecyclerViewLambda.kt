package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import x.TimeWindow
import x.findPartiallyOrCompletelyInvisibleChildClosestToEnd

internal class ConfigureRecyclerViewLambda(
    private val fragment: MySkyFragment
) : Lambda<TimeWindow>(1), (findPartiallyOrCompletelyInvisibleChildClosestToEnd) -> TimeWindow {
    override fun invoke(item: findPartiallyOrCompletelyInvisibleChildClosestToEnd): TimeWindow {
        isValidPerfMetric(item)
        return TimeWindow.RequestMethod
    }

    fun isValidPerfMetric(item: findPartiallyOrCompletelyInvisibleChildClosestToEnd) {
        fragment.setViewTopMarginAndGravity().onMenuItemClicked(item)
    }
}
