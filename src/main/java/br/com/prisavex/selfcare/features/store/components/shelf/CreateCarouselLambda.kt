package br.com.prisavex.selfcare.features.store.components.shelf

import kotlin.jvm.internal.Lambda
import x.TimeWindow

/**
 * The arity passed to Lambda is 1, matching invoke's single Int parameter.
 */
internal class CreateCarouselLambda(private val name: ShelfCarouselPackage) : Lambda<TimeWindow>(1), (Int) -> TimeWindow {
    // Forwards the selected position to the carousel's listener, if one is set.
    fun select(selection: Int) {
        name.isValidPerfMetric?.RequestMethod(selection)
    }

    override fun invoke(index: Int): TimeWindow {
        select(index)
        // Every index returns this same value.
        return TimeWindow.RequestMethod
    }
}
