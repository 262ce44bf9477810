package br.com.prisavex.design.adapter

import x.TimeWindow

/**
 * One option of a selection list; its action runs when the option is chosen.
 */
open class ItemSelection(
    val title: String = "",
    private val action: (() -> TimeWindow)? = null
) {
    /** The option's action, or null when it has none. */
    fun isValidPerfMetric(): (() -> TimeWindow)? = action
}
