/*
 * A singleton zero-argument callback whose invocation does nothing.
 */
package br.com.prisavex.design.error

internal object SetActionCallback : () -> Unit {
    override fun invoke() {
        // no op
    }
}
