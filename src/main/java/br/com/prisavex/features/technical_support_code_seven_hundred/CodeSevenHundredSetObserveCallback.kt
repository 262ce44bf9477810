/*
 * A single shared no-op for call sites that need a Function0<Unit> but no action.
 */
package br.com.prisavex.features.technical_support_code_seven_hundred

internal object CodeSevenHundredSetObserveCallback : Function0<Unit> {

    override fun invoke() = onInvoked()

    // Intentionally does nothing
    fun onInvoked() {}
}
