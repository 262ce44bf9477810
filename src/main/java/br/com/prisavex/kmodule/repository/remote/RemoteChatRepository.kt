/*
 * Implements ChatRepository by passing each call straight to a Retrofit-generated KAssistantAPI,
 * so request building and error handling come from that API and the base client.
 */
package br.com.prisavex.kmodule.repository.remote

import br.com.prisavex.kmodule.api.BaseApiClient
import br.com.prisavex.kmodule.api.KAssistantAPI
import br.com.prisavex.kmodule.model.Carousel
import br.com.prisavex.kmodule.model.ConversationRequest
import br.com.prisavex.kmodule.model.ConversationResponse
import br.com.prisavex.kmodule.repository.ChatRepository
import rx.Observable

internal class RemoteChatRepository: BaseApiClient(), ChatRepository {
    /**
     * The API is created once per repository from the retrofit instance inherited from
     * BaseApiClient.
     */
    private val api: KAssistantAPI = retrofit.create(KAssistantAPI::class.java)

    override fun sendConversation(kConversation: ConversationRequest): Observable<ConversationResponse> {
        return api.sendConversation(kConversation)
    }

    override fun loadMoreContent(searchUrl: String): Observable<Carousel> {
        return api.loadMoreContent(searchUrl)
    }
}
