/*
 * Wraps a Kotlin lambda as a Runnable so a Handler can post it.
 */
package br.com.prisavex.selfcare.features.login.profile

internal class CallbackRunner(private val callback: () -> Unit) : Runnable {
    override fun run() {
        callback()
    }

}
