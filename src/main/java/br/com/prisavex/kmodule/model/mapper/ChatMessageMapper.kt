/*
 * Turns one BotMessage into the list of chat messages to show. Carousels take priority, and each
 * one is preceded by its title as a received text message. Without carousels, the medias become
 * either a single MediaProgram or one MediaListMessage.
 */
package br.com.prisavex.kmodule.model.mapper

import br.com.prisavex.kmodule.model.BotMessage
import br.com.prisavex.kmodule.model2.BaseMessage
import br.com.prisavex.kmodule.model2.CarouselMessage
import br.com.prisavex.kmodule.model2.MediaListMessage
import br.com.prisavex.kmodule.model2.MediaProgram
import br.com.prisavex.kmodule.model2.MessageType
import br.com.prisavex.kmodule.model2.TextMessage

class ChatMessageMapper(private val apiKResponse: BotMessage) : BaseMapper(apiKResponse) {

    override fun build(): MutableList<BaseMessage> {
        val messages: MutableList<BaseMessage> = mutableListOf()

        if (apiKResponse.carousels?.isNotEmpty() == true) {
            // This changes the response object itself: when carousels are present, the show-more
            // suggestion is dropped from its suggestions.
            apiKResponse.suggestions = apiKResponse.suggestions?.filter { it.value != "TOKEN_SHOW_MORE" }
            // Carousels are sorted in place by order, so their messages are appended in that
            // sequence.
            apiKResponse.carousels?.sortBy { it.order }
            apiKResponse.carousels!!.forEach {
                val m = CarouselMessage(it)

                if (!m.title.isNullOrEmpty()) {
                    messages.add(TextMessage(m.title, MessageType.RECEIVER))
                }

                messages.add(m)
            }
        } else when {
            (apiKResponse.medias?.size == 1) -> apiKResponse.medias!![0].also {
                messages.add(MediaProgram(it))
            }
            else -> MediaListMessage()
                .apply {
                    apiKResponse.medias!!.forEach {
                        this.addMedia(MediaProgram(it))
                    }
                }
                .also { messages.add(it) }
        }


        return messages
    }
}
