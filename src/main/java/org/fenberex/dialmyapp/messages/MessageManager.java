package org.fenberex.dialmyapp.messages;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;

/**
 * The messages that companies send to the user (through pushes, service "MessageManager") and the
 * chat lines, kept per profile in the SDK's preferences as a JSON array of {"from", "text", "time",
 * "read"[, "chat"]}; listeners hear of each change.
 */
public class MessageManager extends Subsystem {
    private static final String KEY_PREFIX = "DMA_MESSAGES_";

    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public MessageManager(Context context) {
        super(context, "MessageManager");
    }

    /** Hears of the changes of the messages. */
    public abstract static class MessageListener {
        public void onMessageReceived(JSONObject message) {
        }

        public void onReadAll(String profileName) {
        }

        public void onReadUnreadChanged(String profileName, int index, boolean isRead) {
        }

        public void onMessageRemoved(String profileName, int index) {
        }

        public void onRemoveAll(String profileName) {
        }
    }

    public void addListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** The path of a company's messages page under its app URL. */
    public static String getMessagesPath(String appId) {
        return "/messages/" + encodeForUrl(appId);
    }

    public static String encodeForUrl(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A pushed message: {"profile", "text"[, "from"]}. */
    @Override
    public void onMessage(JSONObject data) {
        String profile = data.optString("profile", null);
        if (profile == null) {
            super.onMessage(data);
            return;
        }
        add(profile, data.optString("from", profile), data.optString("text"), false);
    }

    /** A chat line that the user or the company wrote. */
    public void postChat(String profileName, String sender, String text) {
        add(profileName, sender, text, true);
    }

    public void postChatMessage(String profileName, String sender, String text) {
        postChat(profileName, sender, text);
    }

    private synchronized void add(String profileName, String from, String text, boolean chat) {
        JSONObject message = new JSONObject();
        try {
            message.put("profile", profileName).put("from", from).put("text", text)
                    .put("time", System.currentTimeMillis()).put("read", chat);
            if (chat) {
                message.put("chat", true);
            }
        } catch (JSONException ignored) {
        }
        JSONArray messages = getMessages(profileName);
        messages.put(message);
        save(profileName, messages);
        for (MessageListener listener : listeners) {
            listener.onMessageReceived(message);
        }
    }

    public synchronized JSONArray getMessages(String profileName) {
        try {
            return new JSONArray(preferences.getString(KEY_PREFIX + profileName, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private void save(String profileName, JSONArray messages) {
        preferences.putString(KEY_PREFIX + profileName, messages.toString());
    }

    public synchronized void readAll(String profileName) {
        JSONArray messages = getMessages(profileName);
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message != null) {
                try {
                    message.put("read", true);
                } catch (JSONException ignored) {
                }
            }
        }
        save(profileName, messages);
        for (MessageListener listener : listeners) {
            listener.onReadAll(profileName);
        }
    }

    /** Marks the message at the index read or unread (an index out of range does nothing). */
    public synchronized void readUnreadMessage(String profileName, int index, boolean isRead) {
        JSONArray messages = getMessages(profileName);
        JSONObject message = messages.optJSONObject(index);
        if (message == null) {
            return;
        }
        try {
            message.put("read", isRead);
        } catch (JSONException ignored) {
        }
        save(profileName, messages);
        for (MessageListener listener : listeners) {
            listener.onReadUnreadChanged(profileName, index, isRead);
        }
    }

    public void updateMessageState(String profileName, int index, boolean isRead) {
        readUnreadMessage(profileName, index, isRead);
    }

    public synchronized void removeMessage(String profileName, int index) {
        JSONArray messages = getMessages(profileName);
        if (index < 0 || index >= messages.length()) {
            return;
        }
        messages.remove(index);
        save(profileName, messages);
        for (MessageListener listener : listeners) {
            listener.onMessageRemoved(profileName, index);
        }
    }

    public synchronized void removeAllMessages(String profileName) {
        preferences.remove(KEY_PREFIX + profileName);
        for (MessageListener listener : listeners) {
            listener.onRemoveAll(profileName);
        }
    }

    /** The profile's JSON with its messages ("messages"). */
    public JSONObject appendMessages(JSONObject json, String profileName) {
        try {
            json.put("messages", getMessages(profileName));
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** The profile's JSON with the count of its messages ("messageCount") and of the unread ones ("unreadCount"). */
    public JSONObject appendMessageInfo(JSONObject json, String profileName) {
        JSONArray messages = getMessages(profileName);
        int unread = 0;
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message != null && !message.optBoolean("read")) {
                unread++;
            }
        }
        try {
            json.put("messageCount", messages.length()).put("unreadCount", unread);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
