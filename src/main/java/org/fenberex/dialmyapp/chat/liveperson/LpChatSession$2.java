/*
 * Starts a chat and retries it on the session's executor. run refreshes an active chat, or
 * connects through ensureConnected with LpChatSession$2$4 as the callback, or else requests a chat
 * with the stored parameters. Every path ends in complete.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.util.ITypedCallback;

class LpChatSession$2 implements Runnable {
    static boolean tryRequestChat(LpChatSession$2 task) {
        return task.requestChatIfInactive();
    }

    /**
     * The request is skipped when a chat is already active, which may have happened after
     * connecting.
     */
    private boolean requestChatIfInactive() {
        return this$0.isChatActive() || this$0.requestChat(this$0.chatRequestUrl, this$0.visitorId, val$skillProfile, val$serviceQueue, val$serviceQueueWaitTime, val$agentName, val$chatReferrer, val$autoMessage);
    }

    @Override
    public void run() {
        if (this$0.isChatActive()) {
            this.complete(this$0.refresh(true));
        } else if (!this$0.isConnected()) {
            this$0.ensureConnected(new LpChatSession$2$4(this));
        } else {
            this.complete(this.requestChatIfInactive());
        }

    }

    /**
     * On success the optional callback receives the session. On failure this same task runs again
     * after 3 seconds, with no retry limit.
     */
    final void complete(boolean result) {
        if (result) {
            if (val$callback != null) {
                val$callback.onSucceed(this$0);
            }
        } else {
            this$0.executeDelayed(this, 3L, TimeUnit.SECONDS);
        }

    }

    LpChatSession$2(LpChatSession session, String skillProfile, String serviceQueue, int serviceQueueWaitTime, String agentName, String chatReferrer, String autoMessage, ITypedCallback callback) {
        this.this$0 = session;
        this.val$skillProfile = skillProfile;
        this.val$serviceQueue = serviceQueue;
        this.val$serviceQueueWaitTime = serviceQueueWaitTime;
        this.val$agentName = agentName;
        this.val$chatReferrer = chatReferrer;
        this.val$autoMessage = autoMessage;
        this.val$callback = callback;
    }

    final LpChatSession this$0;
    final String val$skillProfile;
    final String val$serviceQueue;
    final int val$serviceQueueWaitTime;
    final String val$agentName;
    final String val$chatReferrer;
    final String val$autoMessage;
    final ITypedCallback val$callback;
}
