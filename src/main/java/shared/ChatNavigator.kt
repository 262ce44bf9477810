package shared

import android.content.Context
import br.com.prisavex.models.ChatSegmentation
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.util.SupportTypes

/** Opens the chat on a subject: the negotiation portal opens the negotiator chat, any other subject the online chat. */
object ChatNavigator {
    @JvmStatic
    fun openChat(context: Context, segmentation: ChatSegmentation, config: ChatConfig) {
        if (segmentation == ChatSegmentation.NEGOTIATION_PORTAL) {
            ChatWebActivity.startChatWithType(context, SupportTypes.ChatType.NEGOTIATOR)
        } else {
            ChatWebActivity.startChatWithUrl(context, "", config.onlineChatUrl)
        }
    }
}
