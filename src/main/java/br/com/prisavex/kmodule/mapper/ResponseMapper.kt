/*
 * Turns one BotMessage into the list of chat messages to show. Each non-empty output string
 * becomes a received TextMessage, and a mapper chosen from the reply's type then appends its own
 * messages. A null or unrecognised type adds nothing beyond the text. Finally every message in the
 * list is stamped with the current time.
 */
package br.com.prisavex.kmodule.mapper

import android.text.TextUtils
import br.com.prisavex.kmodule.model.BotMessage
import br.com.prisavex.kmodule.model.mapper.ActionMessage
import br.com.prisavex.kmodule.model.mapper.BaseMapper
import br.com.prisavex.kmodule.model.mapper.ButtonMessage
import br.com.prisavex.kmodule.model.mapper.ChatMessageMapper
import br.com.prisavex.kmodule.model.mapper.ChoiceMessage
import br.com.prisavex.kmodule.model.mapper.FeedbackMessage
import br.com.prisavex.kmodule.model.mapper.ImageMessage
import br.com.prisavex.kmodule.model.mapper.OptionsMessage
import br.com.prisavex.kmodule.model.mapper.OutOfScopeMessage
import br.com.prisavex.kmodule.model.mapper.VideoMessageMapper
import br.com.prisavex.kmodule.model2.BaseMessage
import br.com.prisavex.kmodule.model2.MessageType
import br.com.prisavex.kmodule.model2.TextMessage
import java.util.Date

class ResponseMapper {

    fun toMessages(apiKResponse: BotMessage):  ArrayList<BaseMessage>  {
        val KBaseMessages = ArrayList<BaseMessage>()

        apiKResponse.output?.forEach {
            // isEmpty skips both null and empty entries, so neither becomes a message.
            if(!TextUtils.isEmpty(it)){
                val baseMessage = TextMessage(it)
                baseMessage.type = MessageType.RECEIVER
                baseMessage.date = Date()
                KBaseMessages.add(baseMessage)
            }
        }

        // A null mapper or a null build result leaves the text messages as the whole result.
        createTypedMessage(apiKResponse)?.build()?.let {
            KBaseMessages.addAll(it)
        }

        // Overwrites any date set above or by a mapper, so all messages carry the time of this
        // pass.
        KBaseMessages.forEach {
            it.date = Date()
        }

        return KBaseMessages
    }

    private fun createTypedMessage(response: BotMessage) : BaseMapper? {
        // Matching is exact and case-sensitive, and several type strings share one mapper; for
        // example "VIDEO" and "VIDEOS3" both yield VideoMessageMapper.
        return when(response.type){
            "VIDEOYOUTUBE" -> VideoMessageMapper(response)
            "VIDEO" -> VideoMessageMapper(response)
            "VIDEOS3" -> VideoMessageMapper(response)
            "PROGRAM" -> ChatMessageMapper(response)
            "PRE_PAID_RECHARGE",
            "OPTIONALS_RECHARGE" -> OptionsMessage(response)
            "FEEDBACK" -> FeedbackMessage(response)
            "IMAGE" -> ImageMessage(response)
            "OUT_OF_SCOPE" -> OutOfScopeMessage(response)
            "MULTIPLE_CHOICE" -> ChoiceMessage(response)
            "autoexec.bat" -> ActionMessage(response)
            "BUTTON" -> ButtonMessage(response)
            else -> null
        }
    }

}
