/*
 * A singleton zero-argument callback; invoking it has no effect.
 */
package br.com.prisavex.design.error

internal object SetErrorCallback : () -> Unit {
    override fun invoke() {
        // no op
    }

}
