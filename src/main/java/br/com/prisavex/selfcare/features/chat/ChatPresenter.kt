/*
 * Contract for the chat presenter: loading arguments, starting the chat, setting up the WebView,
 * saving the chat id and disposing.
 */
package br.com.prisavex.selfcare.features.chat

import android.os.Bundle
import android.webkit.WebSettings

interface ChatPresenter {

    fun start()
    fun configureWebSettings(webSettings: WebSettings)
    fun saveChatId(chatId: String)
    fun dispose()
    fun loadArguments(bundle: Bundle)
    fun isNewChatEnabled(): Boolean
}
