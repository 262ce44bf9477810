/*
 * Runs a visitor chat against a chat server using XML requests and JSON responses. startChat gives
 * a retrying task to the executor. That task connects through ensureConnected, then requestChat
 * posts a request carrying user-data pre-chat lines and loads the chat found at the returned
 * Location. handleChatData stores the chat's link URLs, maps state events to ChatState and passes
 * new line events to the listener, and each handled response queues another poll. sendMessage
 * posts lines while CHATTING and otherwise queues them in pendingLines, which are flushed into the
 * next request or once chatting begins.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.ITypedCallback;

import core.BaseChatSession;
import core.ChatSession;
import core.DeviceInfo;
import core.HttpResult;
import core.UserDataProvider;

public class LpChatSession extends BaseChatSession{
    /**
     * Set at construction time. schedulePoll waits until 5 s have passed since this value, and
     * refresh(true) moves it after a fetch is handled.
     */
    private long lastRefreshTime = Calendar.getInstance().getTimeInMillis();
    /**
     * refresh(false) resets the state to NONE once more than five minutes have passed since this
     * time.
     */
    private long lastForcedRefreshTime;
    private final String sourceName;
    /**
     * Highest event id handled so far. requestChat resets it to 0.
     */
    private long lastEventId;

    /**
     * handleLinks fills these from the chat's link list. nextUrl is what refresh(true) fetches,
     * and eventsUrl is where sendMessage posts.
     */
    protected String nextUrl;
    protected String visitSessionUrl;
    protected String eventsUrl;
    protected String infoUrl;
    protected String transcriptRequestUrl;
    protected String selfUrl;

    /**
     * Holds lines typed before the chat reaches CHATTING. They are drained into the pre-chat lines
     * of the next request, or sent once the state turns to chatting. Iteration and clearing happen
     * inside synchronized blocks.
     */
    private final List<String> pendingLines = Collections.synchronizedList(new ArrayList());

    /**
     * Set from the server's state strings in handleState. NONE is the initial value and is also
     * set by the five-minute check in refresh(false).
     */
    public static enum ChatState {
        NONE,
        WAITING,
        CHATTING,
        ENDED
    }

    static long getLastRefreshTime(LpChatSession session) {
        return session.lastRefreshTime;
    }

    public LpChatSession(BaseApplication client, String sourceName, String accountId, String vid, String network) {
        super(client, accountId, vid, network);
        this.chatState = ChatState.NONE;
        this.sourceName = sourceName;
    }

    // Keeps ASCII letters and digits, writes other characters as numeric character references.
    static StringBuilder escapeXml(String input){
        // Example: "a b!" becomes "a&#32;b&#33;". A surrogate pair such as U+1F600 becomes a
        // single "&#128512;".
        StringBuilder cleanString = new StringBuilder(input.length());
        for (int offset = 0; offset < input.length(); ) {
            int codePoint = input.charAt(offset);
            if (codePoint >= 'a' && codePoint <= 'z' ||
                    codePoint >= 'A' && codePoint <= 'Z' ||
                    codePoint >= '0' && codePoint <= '9') {
                cleanString.append((char) codePoint);
            } else if (Character.isWhitespace(codePoint)){
                cleanString.append("&#").append((int) codePoint).append(";");
            } else if (Character.isISOControl(codePoint)){
                // control characters are dropped
            } else if (Character.isHighSurrogate(((char) codePoint))) {
                offset++;
                if(offset < input.length() && Character.isSurrogatePair((char) codePoint, input.charAt(offset))){
                    codePoint = Character.toCodePoint((char) codePoint, input.charAt(offset));
                    if (Character.isDefined(codePoint))
                        cleanString.append("&#").append(codePoint).append(";");
                }
            } else if (Character.isLowSurrogate(((char) codePoint))) {
                offset++;
            } else {
                if (Character.isDefined(codePoint))
                    cleanString.append("&#").append((int) codePoint).append(";");
            }
            offset++;
        }
        return cleanString;
    }


    // reschedules itself every 10 seconds
    private final Runnable keepAliveRunnable = new Runnable() {
        @Override
        public void run() {
            executeDelayed(keepAliveRunnable, 10, TimeUnit.SECONDS);
        }
    };

    private ChatState chatState;

    public ChatState getChatState() {
        return chatState;
    }

    public boolean isChatActive() {
        // Only WAITING and CHATTING count, and only while connected.
        return isConnected() && chatState != ChatState.NONE && chatState != ChatState.ENDED;
    }

    public boolean requestChat(String requestUrl, long visitId, String skillProfile, String serviceQueue, int serviceQueueWaitTime, String agentName, String chatReferrer, String autoMessage) {
        // Reset so that events of the new chat are not compared against the ids of an earlier
        // chat.
        lastEventId = 0;
        autoMessage = buildPreChatLines(autoMessage);

        final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><request>").
                append(!TextUtils.isEmpty(skillProfile) ? "<skill>"+skillProfile+"</skill>" : "").
                append(!TextUtils.isEmpty(serviceQueue) ? "<serviceQueue>"+serviceQueue+"</serviceQueue>" : "").
                append((serviceQueueWaitTime > 0) ? "<maxWaitTime>"+serviceQueueWaitTime+"</maxWaitTime>" : "").
                append(!TextUtils.isEmpty(chatReferrer) ? "<chatReferrer>"+chatReferrer+"</chatReferrer>" : "").
                append(!TextUtils.isEmpty(agentName) ? "<agent>"+agentName+"</agent>" : "").

                append("<userAgent>DialMyApp</userAgent>").
                append(!TextUtils.isEmpty(autoMessage) ? "<preChatLines>"+autoMessage+"</preChatLines>" : "").
                append("<visitorId>").append(visitId).append("</visitorId>").
                append("</request>");

        try {
            URI uri = new URI(resolveUrl(requestUrl));
            HttpResult result = post(uri, xml.toString());
            // Only 201 with a Location header goes on, and the header map is read with a
            // lower-case key. The chat at that location is fetched and handled, and the result is
            // whether its reported state leaves the chat active.
            if(result != null && result.getStatusCode() == 201) {
                final String location = (String) result.getHeaders().get("Location".toLowerCase());
                if(location == null) return false;

                uri = new URI(resolveUrl(location));
                final JSONObject userData = getJson(uri);

                handleChatData(userData);
                return isChatActive();
            }
        } catch (URISyntaxException e) {
            e(e);
        }
        return false;
    }

    /**
     * Builds the preChatLines body: optional Name, Phones and Emails lines, then SIM and Android
     * lines always, then any queued lines after a blank line, each prefixed with the escaped name.
     * Example: name Ann with phones 1 and 2 gives <line>Name: Ann</line><line>Phones: 1, 2</line>
     * before the SIM line. Clearing the queue means those lines are sent only here.
     */
    private String buildPreChatLines(String initialData) {
        final UserDataProvider provider = new UserDataProvider(application);
        final JSONObject cache = provider.getUserData(true);
        final String name = cache.optString("name", null);

        if(name != null) {
            if (initialData == null) initialData = "";
            initialData+="<line>Name: " + escapeXml(name) + "</line>";
        }

        final JSONArray phonesArray = cache.optJSONArray("phones");
        if(phonesArray != null && phonesArray.length() > 0) {
            if (initialData == null) initialData = "";
            initialData+="<line>Phones: ";
            for (int i = 0; i != phonesArray.length(); i++) {
                initialData+=escapeXml(phonesArray.optString(i));
                if (i != phonesArray.length() - 1) initialData+=", ";
            }
            initialData+="</line>";
        }

        final JSONArray emailsArray = cache.optJSONArray("emails");
        if(emailsArray != null && emailsArray.length() > 0) {
            if (initialData == null) initialData = "";
            initialData+="<line>Emails: ";
            for (int i = 0; i != emailsArray.length(); i++) {
                initialData+=escapeXml(emailsArray.optString(i));
                if (i != emailsArray.length() - 1) initialData+=", ";
            }
            initialData+="</line>";
        }
        if (initialData == null) initialData = "";
        initialData+="<line>SIM: " + provider.getTelephony().getSimInfo().toString() + "</line>";
        initialData+="<line>Android: " + DeviceInfo.Companion.getAndroidInfo(application).toString() + "</line>";

        synchronized (pendingLines) {
            if(pendingLines.size() > 0){
                initialData+="<line> </line>";

                for(String line : pendingLines){
                    initialData+="<line>" + (name != null ? escapeXml(name) + ": " : "") + escapeXml(line) + "</line>";
                }
                pendingLines.clear();
            }
        }
        return initialData;
    }

    private void handleChatData(JSONObject chatData) {
        if(chatData == null) return;
        JSONObject chat = chatData.optJSONObject("chat");
        if(chat != null) {
            handleLinks(chat.optJSONArray("link"));
            handleInfo(chat.optJSONObject("info"));

            final JSONObject eventsObject = chat.optJSONObject("events");
            if(eventsObject != null) {
                // The event child may arrive as an array or as a single object, so both are
                // handled.
                final JSONArray eventArray = eventsObject.optJSONArray("event");
                if(eventArray != null) {
                    handleEvents(eventArray);
                } else
                    handleEvent(eventsObject.optJSONObject("event"));
            }
        }
        // Each handled response queues a poll in 10 s. schedulePoll does nothing once the chat is
        // no longer active.
        if(!BaseApplication.IS_TEST) schedulePoll(10000L);
    }

    private void handleInfo(JSONObject infoObject) {
        if(infoObject == null) return;
        handleState(infoObject);
    }

    private void handleEvents(JSONArray eventArray) {
        if (eventArray != null) {
            for (int i = 0; i != eventArray.length(); i++)
                handleEvent(eventArray.optJSONObject(i));
        }
    }

    private void handleEvent(JSONObject eventObject) {
        if(eventObject == null) return;
        final String eventType = eventObject.optString("@type");
        final String idAsString = eventObject.optString("@id", "0");
        // A missing @id becomes 0 and is dropped below, since lastEventId never goes under 0. A
        // non-numeric id throws NumberFormatException.
        final long id = Long.parseLong(idAsString);
        // Ids at or below the last handled one are skipped, so events returned again by a later
        // fetch are not delivered twice.
        if(id <= lastEventId) return;
        lastEventId = id;

        if("state".equals(eventType)){
            handleState(eventObject);
        } else if("url".equals(eventType)){
            // ignore
        } else if("line".equals(eventType)){
            final String from = eventObject.optString("by");
            // Lines by the visitor are not echoed back. Other lines are tagged with sourceName and
            // type chat, then passed to the listener on the executor.
            if(!"you".equals(from)){
                try {
                    eventObject.put("from", sourceName);
                    eventObject.put("type", "chat");
                } catch (JSONException ignored) {
                }
                execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMessage(eventObject);
                    }
                });
            }
        } else if("a2a-transfer".equals(eventType)){
            // ignore
        }
    }

    private void handleState(JSONObject eventObject) {
        // An unknown or empty state leaves chatState as it was.
        final String state = eventObject.optString("state");

        if ("waiting".equals(state)) {
            chatState = ChatState.WAITING;
        } else if ("chatting".equals(state)) {
            chatState = ChatState.CHATTING;
            // Entering chatting flushes the queue. The lines are copied and cleared under the
            // lock, then sent in order on the executor, where sendMessage posts them because the
            // state is now CHATTING.
            if (pendingLines.size() > 0) {
                final List<String> lines = new ArrayList<String>();
                synchronized (pendingLines) {
                    lines.addAll(pendingLines);
                    pendingLines.clear();
                }
                execute(new Runnable() {
                    public void run() {
                        while(lines.size() > 0) {
                            String line = lines.remove(0);
                            sendMessage(line);
                        }
                    }
                });
            }
        } else if("ended".equals(state)){
            chatState = ChatState.ENDED;
        }
    }

    private void handleLinks(JSONArray linkArray) {
        if (linkArray != null) {
            for (int i = 0; i != linkArray.length(); i++) {
                final JSONObject link = linkArray.optJSONObject(i);
                final String rel = link.optString("@rel");
                // Unknown rel values are ignored, and a link without @href sets its URL to null.
                if( "events".equals(rel))
                    eventsUrl = link.optString("@href", null);
                else if( "self".equals(rel))
                    selfUrl = link.optString("@href", null);
                else if( "info".equals(rel))
                    infoUrl = link.optString("@href", null);
                else if( "transcript-request".equals(rel))
                    transcriptRequestUrl = link.optString("@href", null);
                else if( "next".equals(rel))
                    nextUrl = link.optString("@href", null);
                else if( "visit-session".equals(rel))
                    visitSessionUrl = link.optString("@href", null);
            }
        }
    }


    private void schedulePoll(long delay) {
        if (isChatActive()) {
            executeDelayed(new Runnable() {
                @Override
                public void run() {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    // Keeps polls at least 5 s after the last refresh. Example: a refresh at t=0
                    // and a poll firing at t=3000 reschedule it for 2000 ms later.
                    if (currentTime - lastRefreshTime < 5000) {
                        schedulePoll(5000 + lastRefreshTime - currentTime);
                    } else {
                        // refresh(false) fetches nothing; it only applies the five-minute check.
                        refresh(false);
                    }
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    public  boolean refresh(boolean forced) {
        if (isChatActive()) {
            final long currentTime = Calendar.getInstance().getTimeInMillis();
            if (forced) {
                lastForcedRefreshTime = currentTime;
                try {
                    final URI uri = new URI(resolveUrl(nextUrl));
                    final JSONObject result = getJson(uri);
                    handleChatData(result);
                    // Not reached when the URL is not a valid URI, so the time stays unchanged
                    // then.
                    lastRefreshTime = currentTime;
                } catch (URISyntaxException ignored) { }
            } else {
                // 5 × 60 × 1000 = 300,000 ms. Before any forced refresh lastForcedRefreshTime is
                // 0, so the first unforced call on an active chat sets NONE.
                if ((currentTime - lastForcedRefreshTime) > 5 * 60 * 1000L) {
                    chatState = ChatState.NONE;
                }
                return false;
            }
        }
        return isChatActive();
   }

    public void sendMessage(String message) {
        // Each newline-separated line is posted as its own event.
        final String[] lines = message.split("\n");
        if(chatState == ChatState.CHATTING){
            URI uri = null;
            try {
                uri = new URI(resolveUrl(eventsUrl));
            } catch (URISyntaxException ignored) { }

            // If the resolved events URL is not a valid URI, the lines are dropped.
            if(uri != null){
                for (String line : lines) {
                    final String messageEx = escapeXml(line).toString();
                    postEvent(uri, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><event type=\"line\"><text>" + messageEx + "</text></event>");
                }
            }
        } else {
            // In WAITING the lines are only queued. From NONE or ENDED a new chat is started, and
            // its pre-chat lines can carry the queue.
            Collections.addAll(this.pendingLines, lines);
            if(chatState == ChatState.NONE || chatState == ChatState.ENDED) {
                startChat(null, null, 0, null, null, null, null);
            }
        }
    }

    public void startChat(String skillProfile, String serviceQueue, int serviceQueueWaitTime, String agentName, String chatReferrer, String autoMessage, ITypedCallback<ChatSession> callback){
        execute(new LpChatSession$2(this, skillProfile, serviceQueue, serviceQueueWaitTime, agentName, chatReferrer, autoMessage, callback));
    }

    /**
     * Moves from refreshing an active chat, to starting a session, to connecting. It retries every
     * 3 s until one step returns true. callback is called without a null check, so it must not be
     * null.
     */
    public void ensureConnected(final ITypedCallback<ChatSession> callback){
        execute(new Runnable() {
            @Override
            public void run() {
                if(isChatActive()) {
                    complete(refresh(true));
                } else if(isConnected()) {
                    complete(startSession());
                } else {
                    complete(connect());
                }
            }

            private void complete(boolean result){
                if(result)
                    callback.onSucceed(LpChatSession.this);
                else
                    executeDelayed(this, 3, TimeUnit.SECONDS);
            }
        });
    }

}
