/*
 * Retrofit endpoints for the assistant; each returns an RxJava Observable whose request runs on
 * subscription, with Gson decoding the body.
 */
package br.com.prisavex.kmodule.api

import br.com.prisavex.kmodule.model.Carousel
import br.com.prisavex.kmodule.model.ConversationRequest
import br.com.prisavex.kmodule.model.ConversationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface KAssistantAPI {

    @POST("conversation")
    fun sendConversation(@Body request: ConversationRequest): Observable<ConversationResponse>

    @GET
    fun loadMoreContent(@Url url: String): Observable<Carousel>

}
