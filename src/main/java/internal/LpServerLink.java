package internal;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.chat.liveperson.LpChatSession;
import org.fenberex.dialmyapp.util.ITypedCallback;

import core.ChatSession;

/**
 * A company's chat account on its chat server, as a profile names it ("chat": account, server,
 * api-key): the visit (its key), the agents' availability and wait time, and the chat.
 */
public class LpServerLink extends LpChatSession {
    /** The key of the visit, set once pingVisit opened it. */
    public String visitKey;

    public LpServerLink(BaseApplication application, String appId, String accountName, String server, String apiKey) {
        super(application, appId, accountName, apiKey, server);
    }

    /** Connects and opens the visit; the callback gets this link, or null when that failed. */
    public void pingVisit(final ITypedCallback<LpServerLink> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = (isConnected() || connect()) && startSession();
                if (ok) {
                    visitKey = String.valueOf(visitorId);
                }
                callback.onSucceed(ok ? LpServerLink.this : null);
            }
        });
    }

    /** Starts a chat; the callback gets this link once it is active. */
    public void requestChat(String skill, String serviceQueue, int maxWaitTime, String agent, String chatReferrer, String autoMessage, final ITypedCallback<LpServerLink> callback) {
        startChat(skill, serviceQueue, maxWaitTime, agent, chatReferrer, autoMessage, new ITypedCallback<ChatSession>() {
            @Override
            public void onSucceed(ChatSession result) {
                callback.onSucceed(LpServerLink.this);
            }
        });
    }

    public boolean isInChat() {
        return isChatActive();
    }

    /** Whether an agent of the skill/queue can take a chat within the wait time ("availability" of the server's answer). */
    public boolean isAvailable(String skill, String serviceQueue, int maxWaitTime, String agent) {
        JSONObject answer = ask("availability", skill, serviceQueue, maxWaitTime, agent);
        return answer != null && answer.optBoolean("availability", false);
    }

    /** The expected wait in seconds ("estimatedWaitTime"), -1 when the server does not say. */
    public int getWaitTime(String skill, String serviceQueue) {
        JSONObject answer = ask("estimatedWaitTime", skill, serviceQueue, 0, null);
        return answer != null ? answer.optInt("estimatedWaitTime", -1) : -1;
    }

    private JSONObject ask(String what, String skill, String serviceQueue, int maxWaitTime, String agent) {
        if (chatRequestUrl == null && !connect()) {
            return null;
        }
        Uri.Builder url = Uri.parse(resolveUrl(chatRequestUrl + "/" + what)).buildUpon().appendQueryParameter("v", "1");
        if (skill != null) {
            url.appendQueryParameter("skill", skill);
        }
        if (serviceQueue != null) {
            url.appendQueryParameter("serviceQueue", serviceQueue);
        }
        if (maxWaitTime > 0) {
            url.appendQueryParameter("maxWaitTime", String.valueOf(maxWaitTime));
        }
        if (agent != null) {
            url.appendQueryParameter("agent", agent);
        }
        try {
            return getJson(new URI(url.build().toString()));
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
