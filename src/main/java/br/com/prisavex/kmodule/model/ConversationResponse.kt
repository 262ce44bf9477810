/*
 * Reply to sendConversation: the bot message for ResponseMapper and a ConversationContext.
 */
package br.com.prisavex.kmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConversationResponse : Serializable {
    @SerializedName("userResponse")
    val userResponse: BotMessage? = null

    @SerializedName("context")
    val context: ConversationContext? = null
}
