package br.com.prisavex.features.chat

internal class CloseChatDialogCallback(
    private val value: String,
    private val activity: ChatActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = onResult(p1)

    fun onResult(success: Boolean) {
        // Lets the web chat know the dialog is being quit before the screen closes
        if (value == "true") {
            activity.binding.webView.loadUrl("javascript:window.Hi.Chat.quitDialog()")
        }
        // The activity finishes whatever the result, even when value is not exactly "true".
        activity.finish()
    }
}
