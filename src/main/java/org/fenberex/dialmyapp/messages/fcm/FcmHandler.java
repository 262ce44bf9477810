package org.fenberex.dialmyapp.messages.fcm;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.app.WakeUpServiceJob;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.IntercommunicationHelper;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import internal.RequestBuilder;
import internal.ResponseData;
import internal.StringResponseParser;

/**
 * Handler for FCM library.
 * Catches push messages to DMA library and applies service commands
 */
public class FcmHandler {
    public final static String FCM_LOG_TAG = "FCM:";
    public final static String LIB_LOG_TAG = "DMA_LIB:";
    public final static String FCM_PHONE_KEY = "phone";
    private static final String FCM_SUBSCRIBE_PATH = "/frontier-api/pushes/firebase/subscribe";
    private static final String PUSH_PROVIDER_TAG = "provider";
    /**
     * The same key names the token in the request body and in the preferences, where an unsent
     * token waits until the server accepts it.
     */
    private static final String FCM_TOKEN_KEY = "userId";
    /**
     * Both timestamps below are stored as decimal strings of epoch milliseconds, not as longs.
     */
    private static final String PUSH_TOKEN_LAST_SUBSCRIPTION = "push_token_last_subscription";
    private static final String PUSH_RECEIVED_TIME = "push_received_time";
    public static final String TAG = "FcmHandler";

    /**
     * Called when a message is received.
     *
     * @param context
     * @param pushPayload data part of message.
     */
    public static void onNewMessageReceived(Context context, String pushPayload) {
        // Everything runs inside this catch, so no exception escapes to the caller.
        try {
            log_fcm("onNewMessageReceived", true);
            if (context == null) {
                log_fcm("Context is required");
                return;
            }
            if (pushPayload == null || pushPayload.isEmpty()) {
                log_fcm("Push payload is empty");
                return;
            }

            // The ignore window is checked before parsing, so pushes inside it are dropped even
            // when malformed, and the last saved payload stays unchanged.
            if (shouldIgnorePush(context)) {
                log_fcm("Ignore push due to CC or Intercept events is confirmed; skip processing");
                return;
            }
            try {
                JSONObject pushPayloadJson = new JSONObject(pushPayload);
                if (pushPayloadJson.length() == 0) {
                    log_fcm("Error onNewMessageReceived: json from payload is empty");
                    return;
                }
                // Only a parsed, non-empty object is saved, replacing any earlier payload; it is
                // saved even when it carries no library section.
                PreferencesHolder preferencesHolder = new PreferencesHolder(PreferenceManager.getDefaultSharedPreferences(context));
                preferencesHolder.putString("dma_latest_push_payload", pushPayload);
                processingPayloadForLibrary(context, pushPayloadJson);
            } catch (JSONException e) {
                log_fcm("Error onNewMessageReceived: " + e.getLocalizedMessage());
            }
        } catch (Exception ex) {
            log_fcm("onNewMessageReceived: " + ex.getLocalizedMessage(), true);
        }
    }

    /**
     * Handles initial token by pushes
     *
     * @param context
     * @param token          - FCM token
     * @param bundle         - Bundle to send to request
     * @param pushesListener - Success/Error callback. Returns Error if subscription to server failed. Otherwise returns Success
     */
    public static void onTokenReceived(Context context, final String token, Bundle bundle, OnSubscribePushesListener pushesListener) {
        try {
            log_fcm("onTokenReceived", true);
            if (token == null || token.isEmpty()) {
                log_fcm("Error subscribe on Pushes: token is empty");
                return;
            }
            // The attempt time is recorded when this check passes, before the request is sent, so
            // a failed request still blocks further attempts for the whole period. Returning here,
            // like the other early returns, never calls the listener.
            if (!isRateLimitPassed(context)) {
                log_fcm("onTokenReceived err: send registration token - request rate limit is not passed yet", true);
                return;
            }

            JSONObject bodyParams = convertBundleToJson(bundle);
            try {
                // The token is put after the bundle entries, so it overrides any bundle value
                // under the same key. A failure here is only logged, and the request still goes
                // out.
                bodyParams.put(FCM_TOKEN_KEY, token);
                String provider = bodyParams.optString(PUSH_PROVIDER_TAG);
                // optString yields an empty string for a missing key, so both a missing and an
                // empty provider become the default.
                if (provider.isEmpty()) bodyParams.put(PUSH_PROVIDER_TAG, "gms");
            } catch (JSONException ex) {
                log_fcm("Error subscribe on Pushes: " + ex.getLocalizedMessage());
            }

            // The token is stored before sending and removed only after a confirmed success, so a
            // leftover token tells checkPushSubscription that the subscription never went through.
            // If the application instance is null below, the token stays stored.
            storeToken(context, token);
            final BaseApplication baseApplication = InjectingRef.getApplicationInstance(context);
            if (baseApplication == null) {
                log_fcm("application instance is null");
                return;
            }
            final NetConnection netConnection = NetConnection.getInstance(context);
            final RequestBuilder requestBuilder = new RequestBuilder(RequestMethod.POST, FCM_SUBSCRIBE_PATH);
            requestBuilder.setBody(bodyParams.toString());
            requestBuilder.setAuthorized(true);
            requestBuilder.setResponseParser(new StringResponseParser());

            // The blocking request runs off the caller's thread; logging, the timestamp and the
            // listener are all posted back to the UI thread.
            baseApplication.execute(new Runnable() {
                @Override
                public void run() {
                    // runSyncTask returns null when the request fails with an exception
                    ResponseData responseData = netConnection.runSyncTask(requestBuilder);
                    // A null result, from a failed request or a null parsed body, counts as an
                    // error.
                    final String registerResult = responseData != null ? (String) responseData.getData() : null;
                    if (registerResult == null) {
                        baseApplication.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                log_fcm("request_error " + requestBuilder.getUrl());
                            }
                        });
                    }

                    baseApplication.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (registerResult == null) {
                                log_fcm("Error register FCM");
                                if (pushesListener != null) pushesListener.onError();
                            } else {
                                log_fcm("Success register FCM");
                                saveSuccessTimestampInPrefs(context);
                                if (pushesListener != null) pushesListener.onSuccess();
                                // Cleared after the listener runs, so getToken still returns the
                                // token inside onSuccess.
                                clearToken(context);
                            }

                        }
                    });
                }
            });
        } catch (Exception ex) {
            log_fcm("onTokenReceived: " + ex.getLocalizedMessage(), true);
        }
    }

    private static void storeToken(Context context, String token) {
        new PreferencesHolder(context).putString(FCM_TOKEN_KEY, token);
    }

    public static String getToken(Context context) {
        return new PreferencesHolder(context).getString(FCM_TOKEN_KEY);
    }

    static void clearToken(Context context) {
        new PreferencesHolder(context).remove(FCM_TOKEN_KEY);
    }

    private static void processingPayloadForLibrary(Context context, JSONObject pushPayload) {
        log_fcm("Start parse push payload");
        try {

            JSONObject fcmObject = pushPayload.optJSONObject("dma_library_data");
            // A missing or empty library section is not an error; the receive time is saved only
            // when a section is handed on.
            if (fcmObject == null || fcmObject.length() <= 0) {
                log_fcm("Payload for DMA library HAS NOT found or empty");
            } else {
                log_fcm("Payload for DMA library has FOUND");
                saveTimeInPrefs(context);
                new PhoneUtils(context).handlePushData(fcmObject);
            }
        } catch (Exception ex) {
            log_fcm("error parse push data:" + ex.getLocalizedMessage());
        }
        log_fcm("End parse push payload");
    }

    public interface OnSubscribePushesListener {
        void onSuccess();

        void onError();
    }

    private static JSONObject convertBundleToJson(Bundle extras) {
        JSONObject json = new JSONObject();
        // A null bundle gives an empty body, which then carries only the token and the provider.
        if (extras == null) return json;
        for (String key : extras.keySet()) {
            try {
                json.put(key, extras.get(key));
            } catch (JSONException e) {
                // values that cannot be stored in JSON are skipped
            }
        }
        return json;
    }

    static void log_fcm(String message) {
        log_fcm(message, false);
    }

    /**
     * Messages always go to the library log; the flag adds a copy in the Android log.
     */
    private static void log_fcm(String message, boolean forceAlsoPrintInAndroidLog) {
        BaseApplication.i(FCM_LOG_TAG + " " + LIB_LOG_TAG + " " + message);
        if (forceAlsoPrintInAndroidLog) {
            Log.i(FCM_LOG_TAG + " " + LIB_LOG_TAG, message);
        }
    }

    private static void saveTimeInPrefs(Context context) {
        try {
            BaseApplication baseApplication = InjectingRef.getApplicationInstance(context);
            if (baseApplication != null)
                baseApplication.getPreferences().putString(PUSH_RECEIVED_TIME, String.valueOf(System.currentTimeMillis()));
        } catch (Exception ex) {
            log_fcm("saveTimeInPrefs: " + ex.getLocalizedMessage());
        }
    }

    static void saveSuccessTimestampInPrefs(Context context) {
        try {
            BaseApplication baseApplication = InjectingRef.getApplicationInstance(context);
            if (baseApplication != null)
                baseApplication.getPreferences().putString(PUSH_TOKEN_LAST_SUBSCRIPTION, String.valueOf(System.currentTimeMillis()));
        } catch (Exception ex) {
            log_fcm("saveSuccessTimestampInPrefs" + ex.getLocalizedMessage());
        }
    }

    /**
     * An exception while checking counts as not ignoring, so the push is processed.
     */
    private static boolean shouldIgnorePush(Context context) {
        try {
            boolean isInIgnorePushPeriodAfterInterceptEvent = IntercommunicationHelper.isInIgnorePushPeriodAfterInterceptEvent(context);
            if (isInIgnorePushPeriodAfterInterceptEvent) {
                return true;
            }

            boolean isInIgnorePushPeriodAfterCcEvent = IntercommunicationHelper.isInIgnorePushPeriodAfterCcEvent(context);
            if (isInIgnorePushPeriodAfterCcEvent) {
                return true;
            }

            return false;
        } catch (Exception ex) {
            log_fcm("shouldIgnorePush: " + ex.getLocalizedMessage());
            return false;
        }
    }

    private static boolean isRateLimitPassed(Context context) {
        try {
            PreferencesHolder preferencesHolder = new PreferencesHolder(context);

            long currentTimeStamp = System.currentTimeMillis();
            long lastSubscribeAttempt = preferencesHolder.getLong("FcmHandler_subscribeAttempt", 0);
            // The period can be overridden in preferences; the default is one hour. Example: with
            // the last attempt at T, a call at T + 1,800,000 ms is refused because 1,800,000 <
            // 3,600,000, and a call at T + 3,600,000 ms passes. With no stored attempt the value
            // is 0, so the first call passes. If the clock moves back, the difference is negative
            // and calls are refused.
            long rateLimitPeriod = preferencesHolder.getLong("FcmHandler_subscribeLimitPeriod", TimeUnit.HOURS.toMillis(1));

            if (currentTimeStamp - lastSubscribeAttempt < rateLimitPeriod) {
                log_fcm("isRateLimitPassed: false");
                return false;
            }

            preferencesHolder.putLong("FcmHandler_subscribeAttempt", currentTimeStamp);
            log_fcm("isRateLimitPassed: true");
            return true;
        } catch (Throwable ex) {
            log_fcm("isRateLimitPassed err: " + ex.getLocalizedMessage());
            return false;
        }
    }

    private static void scheduleRepeatSubscribeWork(Context context) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        long rateLimitPeriod = preferencesHolder.getLong("FcmHandler_subscribeLimitPeriod", TimeUnit.HOURS.toMillis(1));

        // The current time in the name gives each scheduled job a distinct name. The rate-limit
        // period is passed as the first timing argument.
        WakeUpServiceJob.schedule("PushSubscribeWorkHelper_" + System.currentTimeMillis(),
                rateLimitPeriod, 10000L, null, context);
    }

    public static void checkPushSubscription(Context context) {
        String userId = FcmHandler.getToken(context);

        // TextUtils.isEmpty treats null and "" alike, so a token that was never stored or was
        // already cleared schedules nothing.
        if (!TextUtils.isEmpty(userId)) {
            BaseApplication.i("checkPushSubscription: unsent push service token is detected - schedule job to subscribe on pushes...");
            scheduleRepeatSubscribeWork(context);
        }
    }
}
