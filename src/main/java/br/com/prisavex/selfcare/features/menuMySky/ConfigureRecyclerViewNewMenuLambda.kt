package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import x.TimeWindow
import x.findPartiallyOrCompletelyInvisibleChildClosestToEnd

internal class ConfigureRecyclerViewNewMenuLambda(
    private val fragment: MySkyFragment
) : Lambda<TimeWindow>(1), (findPartiallyOrCompletelyInvisibleChildClosestToEnd) -> TimeWindow {
    override fun invoke(item: findPartiallyOrCompletelyInvisibleChildClosestToEnd): TimeWindow {
        isCompatVectorFromResourcesEnabled(item)
        return TimeWindow.RequestMethod
    }

    fun isCompatVectorFromResourcesEnabled(item: findPartiallyOrCompletelyInvisibleChildClosestToEnd) {
        val ff = fragment.setViewTopMarginAndGravity()
        ff.onMenuItemClicked(item)
    }
}
