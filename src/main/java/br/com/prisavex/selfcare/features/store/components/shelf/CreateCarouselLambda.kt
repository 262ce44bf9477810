package br.com.prisavex.selfcare.features.store.components.shelf

import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is 1, matching invoke's single Int parameter.
 */
internal class CreateCarouselLambda(private val name: ShelfCarouselPackage) : Lambda<Unit>(1), (Int) -> Unit {
    // Forwards the selected position to the carousel's listener, if one is set.
    fun select(selection: Int) {
        name.isValidPerfMetric?.RequestMethod(selection)
    }

    override fun invoke(index: Int): Unit {
        select(index)
        // Every index returns this same value.
        return Unit
    }
}
