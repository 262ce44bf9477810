package br.com.prisavex.kmodule.repository

import br.com.prisavex.kmodule.model.Carousel
import br.com.prisavex.kmodule.model.ConversationRequest
import br.com.prisavex.kmodule.model.ConversationResponse
import e.e_2

/**
 * Chat backend calls; each returns an e_2 of the decoded response.
 */
internal interface ChatRepository {
    fun sendConversation(kConversation: ConversationRequest): e_2<ConversationResponse>

    fun loadMoreContent(searchUrl: String): e_2<Carousel>
}
