/*
 * Keeps one message and builds a new Throwable carrying it on every invocation.
 */
package br.com.prisavex.selfcare.util

class MessageThrowableProvider(private val message: String): () -> Any {

    override fun invoke() = createThrowable()

    fun createThrowable(): Throwable = Throwable(message)
}
