package br.com.prisavex.design.adapter

import x.TimeWindow

class ItemSelectionMultipleMiddleOnBindAction(
    private val selection: ItemSelection
) : () -> TimeWindow {
    /**
     * Runs the selection's callback when there is one, then always returns RequestMethod.
     */
    override fun invoke(): TimeWindow {
        invokeSelectedMetric()
        return TimeWindow.RequestMethod
    }

    fun invokeSelectedMetric() {
        selection.isValidPerfMetric()?.invoke()
    }
}
