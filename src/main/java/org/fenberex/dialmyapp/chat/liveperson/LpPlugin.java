/*
 * Bridges chat actions from the web page to the chat subsystem. handleAction hands each recognised
 * action's work to the actor and returns ASYNC at once, so results reach the page later, only
 * through callbackContext. Server links are found in LpServerLinkManager under a caller-supplied
 * key, and pingVisit can also obtain one through a company profile fetch. pingVisit and
 * requestChat both build their reply in reportState, so the page sees the same state strings from
 * either.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.text.Html;
import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.webview.PlatformPlugin;
import org.fenberex.dialmyapp.webview.SubscribePlugin;

import internal.LpServerLink;

public class LpPlugin extends SubscribePlugin {
    private Actor actor;
    private MessageManager messageManager;
    private LpServerLinkManager serverLinkManager;

    @Override
    public PlatformPlugin.ResType handleAction(String action, final CordovaArgs args, final CallbackContext callbackContext, boolean unloading) throws JSONException {
        // Arguments by position are the visit key, the role, the HTML body, and the key used to
        // find a server link. The message is stored and success is reported before the link is
        // consulted. The page therefore gets success even when no link exists and nothing is sent
        // to the server.
        if ("postChat".equals(action)) {
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    final String visitKey = args.optString(0);
                    final String role = args.optString(1);
                    final String html = args.optString(2);
                    final String callRequestId = args.optString(3);
                    messageManager.postChatMessage(visitKey, role, html);
                    callbackContext.success();
                    LpServerLink lps = serverLinkManager.lookupFinalizer(callRequestId);
                    if (lps != null) {
                        // The server receives plain text, because Html.fromHtml drops the markup.
                        // For example, "<b>Hi</b>" is sent as "Hi".
                        lps.sendMessage(Html.fromHtml(html).toString());
                    }
                }
            });
        } else if ("pingVisit".equals(action)) {
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    String url = args.optString(0);
                    String companyId = args.optString(1);
                    // Both the cached-link path and the fetch path end in this callback. A null
                    // link from the fetch path is reported as state "unknown server".
                    ITypedCallback<LpServerLink> callback = new ITypedCallback<LpServerLink>() {
                        @Override
                        public void onSucceed(LpServerLink finalizer) {
                            handleFinalizer(finalizer);
                        }

                        public void handleFinalizer(LpServerLink finalizer) {
                            reportState(finalizer, callbackContext);
                        }
                    };

                    // The second argument is tried first as a cache key. Only on a miss is the
                    // first argument passed to fetchFinalizer as the profile request id, which
                    // creates and pings a link.
                    LpServerLink lps = serverLinkManager.lookupFinalizer(companyId);
                    if (lps != null) {
                        lps.pingVisit(callback);
                    } else {
                        serverLinkManager.fetchFinalizer(url, callback);
                    }
                }
            });
        } else if ("requestChat".equals(action)) {
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject jo = args.optJSONObject(0);
                    if (jo != null) {
                        // lookupFinalizer only returns links already cached by
                        // LpServerLinkManager. A missing visitKey arrives here as null, finds
                        // nothing, and the reply is "unknown server".
                        String callRequestId = jo.optString("visitKey", null);
                        final LpServerLink lps = serverLinkManager.lookupFinalizer(callRequestId);
                        if (lps != null) {
                            String skill = jo.optString("skill", null);
                            String serviceQueue = jo.optString("serviceQueue", null);
                            // An absent maxWaitTime defaults to 86400 here, while
                            // checkAvailability uses -1 to mean not given.
                            int maxWaitTime = jo.optInt("maxWaitTime", 86400);
                            String agent = jo.optString("agent", null);
                            lps.requestChat(skill, serviceQueue, maxWaitTime, agent, null, null, new ITypedCallback<LpServerLink>() {
                                @Override
                                public void onSucceed(LpServerLink param) {
                                    reportState(param, callbackContext);
                                }
                            });
                        } else {
                            reportState(null, callbackContext);
                        }
                    } else {
                        reportState(null, callbackContext);
                    }
                }
            });
        } else if ("checkAvailability".equals(action)) {
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject jo = args.optJSONObject(0);

                    // The reply value means the following: 0 is available now. -1 means there is
                    // no JSON, no link, or no availability under an explicit limit or agent. Any
                    // other value is the estimated or probed wait.
                    int timeout = 0;
                    if (jo != null) {
                        String callRequestId = jo.optString("visitKey", null);
                        final LpServerLink lps = serverLinkManager.lookupFinalizer(callRequestId);
                        if (lps != null) {
                            String skill = jo.optString("skill", null);
                            String serviceQueue = jo.optString("serviceQueue", null);
                            // -1 marks maxWaitTime as not given, so an explicit -1 behaves the
                            // same as an absent one. The estimate and probing below run only in
                            // that case and only with no agent.
                            int maxWaitTime = jo.optInt("maxWaitTime", -1);
                            String agent = jo.optString("agent", null);
                            if (!lps.isAvailable(skill, serviceQueue, maxWaitTime, agent)) {
                                if (maxWaitTime == -1 && TextUtils.isEmpty(agent)) {
                                    timeout = lps.getWaitTime(skill, serviceQueue);
                                    // no known wait time: probe increasing limits
                                    if (timeout < 0) {
                                        // For example, no match at 300 but a match at 600 gives
                                        // 600. If none of the four limits match, the negative
                                        // value from getWaitTime is returned unchanged.
                                        if (lps.isAvailable(skill, serviceQueue, 300, agent)) {
                                            timeout = 300;
                                        } else if (lps.isAvailable(skill, serviceQueue, 600, agent)) {
                                            timeout = 600;
                                        } else if (lps.isAvailable(skill, serviceQueue, 900, agent)) {
                                            timeout = 900;
                                        } else if (lps.isAvailable(skill, serviceQueue, 1800, agent)) {
                                            timeout = 1800;
                                        }
                                    }
                                } else {
                                    timeout = -1;
                                }
                            }
                        } else {
                            timeout = -1;
                        }
                    } else {
                        timeout = -1;
                    }
                    callbackContext.success(timeout);
                }
            });
        }
        return PlatformPlugin.ResType.ASYNC;
    }

    /**
     * A null link gives only state "unknown server". Otherwise the reply holds visitKey plus one
     * of "waiting chat", "chatting", "connected" or "connecting". Being in a chat is checked
     * before being connected, so a link in a chat never reports "connected".
     */
    private void reportState(LpServerLink finalizer, CallbackContext callbackContext) {
        JSONObject jo = new JSONObject();
        try {
            if (finalizer == null) {
                jo.put("state", "unknown server");
            } else {
                jo.put("visitKey", finalizer.visitKey);
                if (finalizer.isInChat()) {
                    if (finalizer.getChatState() == LpChatSession.ChatState.WAITING) {
                        jo.put("state", "waiting chat");
                    } else {
                        jo.put("state", "chatting");
                    }
                } else if (finalizer.isConnected()) {
                    jo.put("state", "connected");
                } else {
                    jo.put("state", "connecting");
                }
            }
        } catch (JSONException e) {
        }
        // A JSONException is swallowed, so success is still sent with whatever fields were set
        // before it.
        callbackContext.success(jo);
    }
}
