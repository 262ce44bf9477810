package br.com.prisavex.design.adapter

/**
 * One option of a selection list; its action runs when the option is chosen.
 */
open class ItemSelection(
    val title: String = "",
    private val action: (() -> Unit)? = null
) {
    /** The option's action, or null when it has none. */
    fun isValidPerfMetric(): (() -> Unit)? = action
}
