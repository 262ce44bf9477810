/*
 * Screen operations the chat presenter calls: loading indicator, chatbot HTML asset access, URL
 * loading and error display.
 */
package br.com.prisavex.selfcare.features.chat

import java.io.IOException
import java.io.InputStream

interface ChatView {

    fun showLoading()
    fun hideLoading()

    @Throws(IOException::class)
    fun openChatBotHtml(): InputStream

    fun loadUrl(chatURL: String)
    fun showChatUrl(chatUrl: String)
    fun showChatUrlAndId(chatUrl: String, html: String)
    fun showError(throwable: Throwable)
}
