/*
 * Maps a BotMessage into a list holding one VideoMessage, copying three response fields onto it.
 */
package br.com.prisavex.kmodule.model.mapper

import br.com.prisavex.kmodule.model.BotMessage
import br.com.prisavex.kmodule.model2.BaseMessage
import br.com.prisavex.kmodule.model2.VideoMessage

class VideoMessageMapper(private val apiKResponse: BotMessage) : BaseMapper(apiKResponse) {

    override fun build(): MutableList<BaseMessage> {
        // A new list is created on each build call and always holds exactly one message.
        val messages: MutableList<BaseMessage> = mutableListOf()
        val message = VideoMessage()

        message.videoUrl = this.apiKResponse.thumbnailUrl
        message.thumbnailUrl = this.apiKResponse.action
        message.description = this.apiKResponse.actionValue

        messages.add(message)

        return messages
    }
}
