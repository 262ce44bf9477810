/*
 * A singleton callback that does nothing, for places that need a no-argument action.
 */
package br.com.prisavex.features.technical_support_equipiment_bug

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        noOp()
    }

    private fun noOp() {}
}
