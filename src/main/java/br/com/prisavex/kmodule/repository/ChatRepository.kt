/*
 * Contract for chat data: sending a conversation request and loading more carousel content by
 * search URL, each returned as an RxJava Observable.
 */
package br.com.prisavex.kmodule.repository

import br.com.prisavex.kmodule.model.Carousel
import br.com.prisavex.kmodule.model.ConversationRequest
import br.com.prisavex.kmodule.model.ConversationResponse
import rx.Observable

internal interface ChatRepository {
    fun sendConversation(kConversation: ConversationRequest): Observable<ConversationResponse>

    fun loadMoreContent(searchUrl: String): Observable<Carousel>
}
