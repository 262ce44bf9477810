/*
 * Callback that ensureConnected calls on success. It finishes the chat-start task with whether the
 * session is connected and has, or can now request, an active chat. A false result makes the task
 * retry.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import org.fenberex.dialmyapp.util.ITypedCallback;

import core.ChatSession;

class LpChatSession$2$4 extends ITypedCallback<ChatSession> {
    LpChatSession$2$4(LpChatSession$2 outer) {
        this$1 = outer;
    }

    @Override
    public void onSucceed(ChatSession result) {
        this.handleResult(result);
    }

    public void handleResult(ChatSession result) {
        LpChatSession$2 task = this$1;
        task.complete(task.this$0.isConnected() && (this$1.this$0.isChatActive() || LpChatSession$2.tryRequestChat(this$1)));
    }

    final LpChatSession$2 this$1;
}
