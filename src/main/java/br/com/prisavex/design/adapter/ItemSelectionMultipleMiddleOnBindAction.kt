/*
 * Wraps an ItemSelection as a () -> Unit callable; invoking it runs the callable isValidPerfMetric
 * returns.
 */
package br.com.prisavex.design.adapter

class ItemSelectionMultipleMiddleOnBindAction(
    private val selection: ItemSelection
) : () -> Unit {
    override fun invoke(): Unit {
        invokeSelectedMetric()
        return Unit
    }

    fun invokeSelectedMetric() {
        // When isValidPerfMetric gives null, nothing runs.
        selection.isValidPerfMetric()?.invoke()
    }
}
