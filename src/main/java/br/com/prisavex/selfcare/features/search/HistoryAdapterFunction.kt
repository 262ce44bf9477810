/*
 * A bound reference to NewSearchActivity.onSearchHistory: invoking it with a query casts the
 * stored receiver to NewSearchActivity and forwards the query to that method.
 */
package br.com.prisavex.selfcare.features.search

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HistoryAdapterFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, NewSearchActivity::class.java, "onSearchHistory", "onSearchHistory(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p1: String): Any? {
        onSearchHistory(p1)
        return Unit
    }

    /**
     * A receiver that is not a NewSearchActivity throws ClassCastException here.
     */
    fun onSearchHistory(query: String) {
        (this.receiver as NewSearchActivity).onSearchHistory(query)
    }
}
