/*
 * Runs phone-number verification by SMS. verifyPhoneNumber checks for telephony and a SIM, stores
 * the callback, number and mode flag on the shared instance, and posts a one-time-password
 * request. When the server returns a session key, it starts an SMS listener. The listener's
 * message is parsed and either handed to onCodeReceived or, in background mode, passed straight to
 * confirmOtpCode. confirmOtpCode posts the code with the stored session key and, on success,
 * reports the token and records the number as verified through PhoneManager. Response and listener
 * results are handled through application.runOnUiThread. Static helpers read, set and clear the
 * verified and own numbers without the instance.
 */
package org.fenberex.dialmyapp.sms;

import android.content.Context;
import android.media.AudioTrack;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.ITypedCallback;

import shared.CipherState;
import shared.ClassResolver;
import shared.JsonResponseParser;
import shared.ResponseListener;
import shared.RestRequestBuilder;
import shared.RestResponse;

public class DmaVerificationBySmsProvider {
    // Counters driving the opaque branch conditions of decrypt
    private static int decryptCounter = 0;
    private static int decryptState = 1;
    /**
     * Codes passed to VerificationCallback.onFailed. The methods below pass the literal numbers:
     * 33 when the confirm response has no data, and 34 when its token is empty.
     */
    public static final int ERROR_CONFIRM_OTP_INCORRECT = 35;
    public static final int ERROR_CONFIRM_OTP_NO_DATA = 33;
    public static final int ERROR_CONFIRM_OTP_TIMEOUT = 36;
    public static final int ERROR_CONFIRM_OTP_TOKEN_EMPTY = 34;

    /**
     * Passed by needToStartVerifyPhoneNumber when the package manager reports no telephony
     * feature, so no OTP request is sent.
     */
    public static final int ERROR_HAS_NO_FEATURE_TELEPHONY = 21;

    /**
     * 31 is reported when the requestOtp response carries no data, and 32 when its status is
     * success but the session key is empty. Codes read from a failed server response reach the
     * same onFailed, so these values are not the only ones a callback sees.
     */
    public static final int ERROR_REQUEST_OTP_NO_DATA = 31;
    public static final int ERROR_REQUEST_OTP_NO_SMS_SERVICE = 2;
    public static final int ERROR_REQUEST_OTP_SESSION_EMPTY = 32;
    public static final int ERROR_REQUEST_OTP_SMS_SERVICE_ERROR = 37;
    public static final int ERROR_REQUEST_OTP_TOO_MANY_REQUESTS = 1;
    /**
     * Passed by needToStartVerifyPhoneNumber when the SIM state is absent; the flow stops before
     * any request.
     */
    public static final int ERROR_SIM_STATE_ABSENT = 22;
    // Counters driving the opaque branch conditions of the other members
    private static int flowState = 1;
    private static int flowCounter = 0;
    /**
     * Shared instance, created on the first getInstance call. The per-flow fields below live on
     * it, so a second verifyPhoneNumber call replaces the callback, number and session key of one
     * already running.
     */
    private static DmaVerificationBySmsProvider INSTANCE = null;
    /**
     * Inputs to decrypt. Each table character is mapped through a reflectively resolved method,
     * and the key is mapped the same way to give the table's row width.
     */
    private static char[] cipherTable = {};
    private static char cipherKey = '\u6f9c';
    /**
     * Set from the first verifyPhoneNumber context. While it is null, response handlers and the
     * SMS handler drop their results without calling any callback.
     */
    private BaseApplication application;
    /**
     * Runs the REST tasks. It is created lazily from the first context and reused afterwards.
     */
    private NetConnection netConnection;
    /**
     * Receives progress and result events. It is replaced on each verifyPhoneNumber call, and
     * onVerificationFailed skips delivery while it is null.
     */
    private VerificationCallback onVerificationCallback;
    /**
     * Cleared at the start of each flow and filled from a successful OTP response. confirmOtpCode
     * refuses to send while it is empty, and must not run before verifyPhoneNumber has set it,
     * because isEmpty is called on it directly.
     */
    private String sessionKey;
    /**
     * Number whose OTP was requested. After a successful confirmation it is stored as the verified
     * number, if it is not empty.
     */
    private String tempPhoneNumber;
    /**
     * Token from a successful confirm response. It is passed to onVerified and stored alongside
     * the number.
     */
    private String verificationToken;
    private String tag = "DmaVerificationBySmsProvider";
    /**
     * When true, beforeRequestOtp, onStartWaitingSms and onCodeReceived are skipped and the parsed
     * SMS code is confirmed automatically. onVerified and onFailed are still delivered.
     */
    private boolean doAllInBackgroundFlag = false;

    /**
     * Called by requestOtp's response handler only after a non-empty session key has been stored.
     * verifyPhoneNumber uses it to start the SMS listener at that point and not before.
     */
    interface OtpRequestCallback {
        void onReady();
    }

    /**
     * In a normal foreground run, events arrive as beforeRequestOtp, onStartWaitingSms and
     * onCodeReceived, then either onVerified or onFailed. onFailed may come at any step.
     */
    public interface VerificationCallback {
        void beforeRequestOtp();

        void onCodeReceived(String smsCode);

        void onFailed(int errorCode, String errorMessage);

        void onStartWaitingSms();

        void onVerified(String token);
    }

    /**
     * Gives logging defaults for the three progress hooks and leaves onFailed and onVerified to
     * the caller. verifyPhoneNumber accepts only this type.
     */
    public abstract static class OnVerificationCallbackClass implements VerificationCallback {
        @Override
        public void onStartWaitingSms() {
            BaseApplication.i("OnAutoVerificationCallback: onStartWaitingSms");
        }

        @Override
        public void beforeRequestOtp() {
            BaseApplication.i("OnAutoVerificationCallback: beforeRequestOtp");
        }

        @Override
        public void onCodeReceived(String smsCode) {
            BaseApplication.i("OnAutoVerificationCallback: onCodeReceived");
        }
    }

    /**
     * Only SUCCESS's name is used, compared case-insensitively with the response "status". Any
     * other value, including a missing status read as an empty string, is treated as failure.
     */
    enum RESPONSE_STATUS {
        SUCCESS,
        ERROR
    }

    private DmaVerificationBySmsProvider() {
    }

    /**
     * Returns the lazily created shared instance. All instance state in this class belongs to this
     * one object.
     */
    public static DmaVerificationBySmsProvider getInstance() {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i2 = i % 2;
        if (INSTANCE == null) {
            INSTANCE = new DmaVerificationBySmsProvider();
        }
        DmaVerificationBySmsProvider provider = INSTANCE;
        int i3 = flowState + 29;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return provider;
    }

    /**
     * Entry point of the flow. If the telephony or SIM check fails, only onFailed is called.
     * Otherwise it caches the network and application objects from the first context it sees;
     * later contexts are not used for those. It then resets the per-flow fields and requests an
     * OTP. The SMS listener starts only once that request has produced a session key.
     */
    public void verifyPhoneNumber(final Context appContext, final String phoneNumber, final OnVerificationCallbackClass onVerificationCallbackClass, boolean doAllInBackground) {

        if (needToStartVerifyPhoneNumber(appContext, onVerificationCallbackClass)) {
            int i = flowState + 107;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // The first caller's context decides which NetConnection is kept for every later
            // request.
            if (this.netConnection == null) {
                int i2 = flowState + 95;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                this.netConnection = NetConnection.getInstance(appContext);
            }
            if (this.application == null) {
                int i4 = flowCounter + 121;
                flowState = i4 % 128;
                this.application = InjectingRef.getApplicationInstance(appContext);
                if (i4 % 2 == 0) {
                    int i5 = 96 / 0;
                }
                int i6 = flowCounter + 45;
                flowState = i6 % 128;
                int i7 = i6 % 2;
            }
            // Clearing the key means a code from an earlier run cannot be confirmed until the new
            // OTP response arrives.
            this.sessionKey = "";
            // These fields are set before requestOtp because it reads the callback and the
            // background flag right away, to decide whether to call beforeRequestOtp.
            this.onVerificationCallback = onVerificationCallbackClass;
            this.doAllInBackgroundFlag = doAllInBackground;
            this.tempPhoneNumber = phoneNumber;
            // Listening starts from onReady, after sessionKey is set, so a code taken from the SMS
            // can be confirmed at once.
            requestOtp(phoneNumber, new OtpRequestCallback() {
                @Override
                public void onReady() {
                    DmaVerificationBySmsProvider.this.startSmsListener(appContext);
                }
            });
        }
    }

    /**
     * Registers a callback with DMASMSBroadcastReceiver.startSMSRetriever. Received messages and
     * errors are moved onto application.runOnUiThread before the flow continues, so callback
     * events come through that path.
     */
    private void startSmsListener(final Context appContext) {
        DMASMSBroadcastReceiver.startSMSRetriever(appContext, new ITypedCallback() {

            @Override
            public void onSucceed(Object msg) {
                handleSms((String) msg);
            }

            public void handleSms(final String message) {
                // A null message, or a message arriving while application is null, is dropped with
                // no callback, and the caller keeps waiting.
                if (DmaVerificationBySmsProvider.this.application != null && message != null) {
                    DmaVerificationBySmsProvider.this.application.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BaseApplication.i(DmaVerificationBySmsProvider.this.tag + ": Retrieve sms message");
                            // In background mode the parsed code is confirmed directly. Otherwise
                            // it goes to onCodeReceived, and the caller is expected to call
                            // confirmOtpCode itself.
                            if (DmaVerificationBySmsProvider.this.doAllInBackgroundFlag) {
                                BaseApplication.i(DmaVerificationBySmsProvider.this.tag + ": invoke confirmOtpCode in background");
                                // If parseCode finds no match it returns "". confirmOtpCode then
                                // only logs and reports no failure.
                                DmaVerificationBySmsProvider.this.confirmOtpCode(DmaVerificationBySmsProvider.parseCode(message));
                            } else if (DmaVerificationBySmsProvider.this.onVerificationCallback != null) {
                                DmaVerificationBySmsProvider.this.onVerificationCallback.onCodeReceived(DmaVerificationBySmsProvider.parseCode(message));
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(final int errorCode, final String errorMessage) {
                // The base handling runs first, then the error is logged and reported through
                // onVerificationFailed with the receiver's own code and message.
                super.onError(errorCode, errorMessage);
                DmaVerificationBySmsProvider.this.application.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.i(DmaVerificationBySmsProvider.this.tag + ": SMSReceiver error:" + errorMessage);
                        DmaVerificationBySmsProvider.this.onVerificationFailed(errorCode, errorMessage);
                    }
                });
            }
        });
        int i = flowCounter + 41;
        flowState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns true only when the device has the telephony feature and the SIM state is not absent.
     * Failures go straight to the given callback, not through onVerificationFailed, so they are
     * not logged there, and the callback must not be null.
     */
    private boolean needToStartVerifyPhoneNumber(Context context, OnVerificationCallbackClass callback) {
        if (!context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            int i = flowCounter + 37;
            flowState = i % 128;
            int i2 = i % 2;
            callback.onFailed(21, "Has no feature telephony. Skip start SMSRetriever");
            return false;
        }
        // 1 is TelephonyManager.SIM_STATE_ABSENT. Other states, such as unknown or locked, pass
        // this check.
        if (((TelephonyManager) context.getSystemService("phone")).getSimState() == 1) {
            callback.onFailed(22, "Sim state absent. Skip start SMSRetriever");
            int i3 = flowCounter + 91;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        return true;
    }

    /**
     * Runs the pattern over the message and returns the last match. If there is no match it
     * returns "".
     */
    private static String parseCode(String message) {
        int i = flowCounter + 43;
        flowState = i % 128;
        Matcher matcher = Pattern.compile("").matcher(message);
        if (i % 2 == 0) {
            int i2 = 71 / 0;
        }
        String str = "";
        // Each match overwrites the previous one, so the last one wins. For example, with matches
        // "12" and then "34", the result is "34".
        while (matcher.find()) {
            int i3 = flowCounter + 61;
            flowState = i3 % 128;
            str = matcher.group(0);
        }
        return str;
    }

    /**
     * Sends the OTP request for the number. The response handler stores the session key and calls
     * otpRequestCallback.onReady on success. Every other outcome goes through
     * onVerificationFailed, unless application is null, in which case nothing is reported.
     */
    private void requestOtp(String phoneNumber, final OtpRequestCallback otpRequestCallback) {
        int i = flowState + 49;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 44 / 0;
        }
        if (this.onVerificationCallback != null) {
            int i3 = flowState + 115;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            // The pre-request hook is a foreground-only event.
            if (!this.doAllInBackgroundFlag) {
                int i5 = flowState + 1;
                flowCounter = i5 % 128;
                this.onVerificationCallback.beforeRequestOtp();
                if (i5 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
        // The body holds the phone number and a build type produced by decrypt.
        final JSONObject requestJson = createGetOtpRequestJson(phoneNumber);
        // The number stored as verified later is the one this OTP was requested for.
        this.tempPhoneNumber = phoneNumber;
        BaseApplication.i(this.tag + ": jsonObject for request one time password: " + requestJson);
        RestRequestBuilder requestBuilder = new RestRequestBuilder(RequestMethod.POST, "/frontier-api/verifySMS/otp");
        requestBuilder.setBody(requestJson.toString());
        requestBuilder.setJsonContent(true);
        requestBuilder.setResponseParser(new JsonResponseParser());
        requestBuilder.setResponseListener(new ResponseListener() {
            @Override
            public void onResponse(final RestResponse response) {

                // With no application the response is dropped entirely, and no callback fires.
                if (DmaVerificationBySmsProvider.this.application != null) {
                    DmaVerificationBySmsProvider.this.application.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The cast relies on the JsonResponseParser set above. Null data is
                            // reported as code 31.
                            JSONObject data = (JSONObject) response.getData();
                            if (data == null) {
                                DmaVerificationBySmsProvider.this.onVerificationFailed(31, "requestOtp: no response data");
                                return;
                            }
                            String status = data.optString("status", "");
                            BaseApplication.i(DmaVerificationBySmsProvider.this.tag + ": requestOtp: status == " + status);
                            // The comparison ignores case, so "success" and "SUCCESS" both pass. A
                            // missing status reads as "" and fails.
                            if (DmaVerificationBySmsProvider.RESPONSE_STATUS.SUCCESS.name().equalsIgnoreCase(status)) {
                                DmaVerificationBySmsProvider.this.sessionKey = data.optString("sessionKey", "");
                                // An empty key ends the flow with code 32, and the SMS listener is
                                // never started.
                                if (DmaVerificationBySmsProvider.this.sessionKey.isEmpty()) {
                                    DmaVerificationBySmsProvider.this.onVerificationFailed(32, "requestOtp: sessionKey is empty");
                                } else {
                                    if (DmaVerificationBySmsProvider.this.onVerificationCallback != null
                                            && !DmaVerificationBySmsProvider.this.doAllInBackgroundFlag) {
                                        DmaVerificationBySmsProvider.this.onVerificationCallback.onStartWaitingSms();
                                    }
                                    BaseApplication.i(DmaVerificationBySmsProvider.this.tag + ": requestOtp: onStartWaitingSms");
                                    // This runs only after the key is stored, which lets
                                    // confirmOtpCode pass its empty-key check.
                                    otpRequestCallback.onReady();
                                }
                            } else {
                                // A failed status passes the server's own code and message
                                // through. A missing code gives 0, and a missing message gives the
                                // default text.
                                int code = data.optInt("code", 0);
                                String message = data.optString("message", "requestOtp error");
                                DmaVerificationBySmsProvider.this.onVerificationFailed(code, message);
                            }
                        }
                    });
                }
            }
        });
        // The response is handled by the listener set above.
        this.netConnection.runJSONTask(requestBuilder);
    }

    /**
     * Sends the SMS code with the current session key for confirmation. If either is empty, it
     * only logs and calls no callback. For example, confirmOtpCode("") or a call before the OTP
     * response arrives leaves the caller waiting with no onFailed.
     */
    public void confirmOtpCode(String smsCode) {
        int i = flowCounter + 45;
        flowState = i % 128;
        boolean isEmpty = smsCode.isEmpty();
        if (i % 2 == 0) {
            int i2 = 52 / 0;
        }
        if (!isEmpty) {
            int i3 = flowState + 83;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            // The session key is empty from verifyPhoneNumber until requestOtp stores a non-empty
            // one.
            if (!this.sessionKey.isEmpty()) {
                final JSONObject requestJson = createConfirmOtpCodeRequestJson(smsCode, this.sessionKey);
                BaseApplication.i(this.tag + ": jsonObject for validate phone number created");
                RestRequestBuilder requestBuilder = new RestRequestBuilder(RequestMethod.POST, "/frontier-api/verifySMS/confirmOtp");
                requestBuilder.setBody(requestJson.toString());
                requestBuilder.setJsonContent(true);
                requestBuilder.setResponseParser(new JsonResponseParser());
                requestBuilder.setResponseListener(new ResponseListener() {
                    @Override
                    public void onResponse(final RestResponse response) {

                        // The data is read before moving to the UI runnable. The runnable reports
                        // null data as code 33.
                        final JSONObject data = (JSONObject) response.getData();
                        if (DmaVerificationBySmsProvider.this.application != null) {
                            DmaVerificationBySmsProvider.this.application.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (data == null) {
                                        DmaVerificationBySmsProvider.this.onVerificationFailed(33, "confirmOtpCode, no response data");
                                        return;
                                    }
                                    String status = data.optString("status", "");
                                    BaseApplication.i(DmaVerificationBySmsProvider.this.tag + ": confirmOtpCode: status == " + status);
                                    // Success needs both a success status and a non-empty token.
                                    // An empty token is reported as code 34, and no number is
                                    // stored.
                                    if (DmaVerificationBySmsProvider.RESPONSE_STATUS.SUCCESS.name().equalsIgnoreCase(status)) {
                                        DmaVerificationBySmsProvider.this.verificationToken = data.optString("token", "");
                                        if (DmaVerificationBySmsProvider.this.verificationToken.isEmpty()) {
                                            DmaVerificationBySmsProvider.this.onVerificationFailed(34, "confirmOtpCode: verificationToken is empty");
                                            return;
                                        }
                                        if (DmaVerificationBySmsProvider.this.onVerificationCallback != null) {
                                            // onVerified is delivered in background mode too.
                                            DmaVerificationBySmsProvider.this.onVerificationCallback.onVerified(DmaVerificationBySmsProvider.this.verificationToken);
                                        }
                                        // The number is stored only if one was recorded. The
                                        // verification token goes in the signature slot and a
                                        // fixed label in the token slot of setVerifiedNumber.
                                        if (!TextUtils.isEmpty(DmaVerificationBySmsProvider.this.tempPhoneNumber)) {
                                            DmaVerificationBySmsProvider provider = DmaVerificationBySmsProvider.this;
                                            DmaVerificationBySmsProvider.setVerifiedNumber(provider.application, provider.tempPhoneNumber, provider.verificationToken, "sign_dma_sms_token");
                                        }
                                        return;
                                    }

                                    // Unlike requestOtp, the code is read as a string and parsed.
                                    // For example, "35" becomes 35 and a missing code becomes 0.
                                    String code = data.optString("code", "0");
                                    String message = data.optString("message", "confirmOtpCode error");
                                    DmaVerificationBySmsProvider.this.onVerificationFailed(Integer.parseInt(code), message);
                                }
                            });

                        }
                    }

                });
                this.netConnection.runJSONTask(requestBuilder);
                return;
            }
            int i5 = flowCounter + 117;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        }
        // Reached when the SMS code or the session key is empty.
        BaseApplication.i(this.tag + " confirmOtpCode: (smsCode.isEmpty() || sessionKey.isEmpty())");
    }

    /**
     * Builds the OTP request body. "phone" is the given number, and "buildType" is the string
     * decrypt writes into result[0]. The decrypt key is 87 adjusted by the sign of
     * AudioTrack.getMinVolume(), which gives 86, 87 or 88, and the length is 7 minus the packed
     * group of position 0.
     */
    private JSONObject createGetOtpRequestJson(String phoneNumber) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("phone", phoneNumber);
            char[] cArr = {};
            float minVolume = AudioTrack.getMinVolume();
            byte key = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 87);
            int length = 7 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decrypt(cArr, key, length, result);
            requestJson.put("buildType", ((String) result[0]).intern());
        } catch (JSONException e) {
            return requestJson;
        }
        int i = flowState + 33;
        flowCounter = i % 128;
        int i2 = i % 2;
        return requestJson;
    }

    /**
     * Builds the confirm body from the code and session key. A JSONException is ignored, leaving
     * whatever fields were added.
     */
    private JSONObject createConfirmOtpCodeRequestJson(String smsCode, String sessionKey) {
        JSONObject requestJson = new JSONObject();

        try {
            requestJson.put("code", smsCode);
            requestJson.put("sessionKey", sessionKey);

        } catch (JSONException ignored) {
        }
        int i = flowState + 115;
        flowCounter = i % 128;
        int i2 = i % 2;
        return requestJson;
    }

    /**
     * Single reporting path for most flow failures. It forwards to the current callback when one
     * is set, and always logs the code and message.
     */
    private void onVerificationFailed(int errorCode, String errorMessage) {
        int i = flowState + 105;
        flowCounter = i % 128;
        int i2 = i % 2;
        VerificationCallback callback = this.onVerificationCallback;
        if (callback != null) {
            int i3 = flowCounter + 1;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            callback.onFailed(errorCode, errorMessage);
            int i5 = flowCounter + 15;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        }
        BaseApplication.i(this.tag + ": onVerificationFailed: errorCode == " + errorCode + ", errorMsg == " + errorMessage);
    }

    /**
     * Stores the number with a null signature and token, delegating to the four-argument overload.
     */
    public static void setVerifiedNumber(Context context, String phoneNumber) throws IllegalArgumentException {
        int i = flowCounter + 117;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        setVerifiedNumber(context, phoneNumber, null, null);
        if (z) {
            int i2 = 1 / 0;
        }
        int i3 = flowState + 1;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Logs the number and masks any signature as "***" before handing all three values to
     * PhoneManager. Unlike the getters below, exceptions from the manager lookup or call are not
     * caught here.
     */
    public static void setVerifiedNumber(Context context, String phoneNumber, String signature, String token) throws IllegalArgumentException {
        StringBuilder sb = new StringBuilder("DmaVerificationBySmsProvider: trying to set sms verified phone number ");
        sb.append(phoneNumber);
        BaseApplication.i(sb.append("signature: ").append(signature == null ? "null" : "***").toString());

        InjectingRef.getManager(context).get(PhoneManager.class).setSmsVerifiedNumber(phoneNumber, signature, token);
        int i = flowState + 71;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Reads the device's own number from PhoneManager. Any exception is logged and turned into "".
     */
    public static String getOwnNumber(Context context) {
        String ownNumber;
        int i = flowState + 65;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        try {
            BaseApplication.i("DmaVerificationBySmsProvider: trying to getOwnNumber");
            ownNumber = InjectingRef.getManager(context).get(PhoneManager.class).getOwnNumber();
            if (z) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            BaseApplication.i("DmaVerificationBySmsProvider: getOwnNumber " + e.getLocalizedMessage());
            return "";
        }
        int i2 = flowState + 97;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return ownNumber;
    }

    /**
     * Reads the stored SMS-verified number. Any exception is logged and replaced with "".
     */
    public static String getVerifiedNumber(Context context) {
        String verifiedNumber;
        int i = flowState + 41;
        flowCounter = i % 128;
        int i2 = i % 2;
        try {
            BaseApplication.i("DmaVerificationBySmsProvider: trying to getVerifiedSmsNumber");
            verifiedNumber = InjectingRef.getManager(context).get(PhoneManager.class).getSmsVerifiedNumber();
        } catch (Exception e) {
            BaseApplication.i("DmaVerificationBySmsProvider: getVerifiedSmsNumber " + e.getLocalizedMessage());
            verifiedNumber = "";
        }
        int i3 = flowCounter + 67;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            return verifiedNumber;
        }
        ((Object) null).hashCode();
        return verifiedNumber;
    }

    /**
     * Clears the stored verified number and passes forcePhoneUpdate to PhoneManager. Exceptions
     * are logged and not rethrown.
     */
    public static void clearSmsVerifiedPhoneNumber(Context context, boolean forcePhoneUpdate) {
        try {
            BaseApplication.i("DmaVerificationBySmsProvider: clearSmsVerifiedPhoneNumber; forcePhoneUpdate = " + forcePhoneUpdate);
            InjectingRef.getManager(context).get(PhoneManager.class).clearSmsVerifiedNumber(forcePhoneUpdate);
            int i = flowCounter + 59;
            flowState = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            BaseApplication.i("exception DmaVerificationBySmsProvider: clearSmsVerifiedPhoneNumber " + e.getLocalizedMessage());
        }
        int i3 = flowState + 67;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string constant into result[0]
    private static void decrypt(char[] input, byte key, int length, Object[] result) {
        // Works in stages. Every table character is mapped through a cached reflective method, and
        // the key is mapped the same way to get the row width. The input is then decoded two
        // characters at a time by table position. Finally every output character is XORed with
        // 0x359a, and the string is stored in result[0].
        try {
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // Both branches map each character through the same method cached under one id. They
            // differ only in how the lookup arguments are computed when the cache is empty.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int i2 = decryptState + 43;
                    decryptCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            // The cache means the reflective lookup runs once per id, and later
                            // characters reuse the stored Method.
                            Object method = ClassResolver.cache.get(-475287777);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (20606
                                        - MotionEvent.axisFromString("")),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2080,
                                        36 - View.MeasureSpec.getMode(0))).getMethod("", int.class);
                                ClassResolver.cache.put(-475287777, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i] = decoded;
                    } else {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = ClassResolver.cache.get(-475287777);
                            if (method == null) {
                                char classKey = (char) (20607 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int classOffset = ExpandableListView.getPackedPositionType(0L) + 2080;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ClassResolver.resolve(classKey, classOffset,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 36)).getMethod("", int.class);
                                ClassResolver.cache.put(-475287777, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i] = decoded;
                    }
                }
                int i3 = decryptCounter + 57;
                decryptState = i3 % 128;
                int i4 = i3 % 2;
                table = decodedTable;
            }
            // The mapped key becomes the table's row width. Positions are then row * width +
            // column, so with width 5, row 1 and column 2 give index 7.
            char keyChar = cipherKey;
            char width;
            try {
                Object[] args = {(int) keyChar};
                Object method = ClassResolver.cache.get(-475287777);
                if (method == null) {
                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 20608);
                    int classOffset = TextUtils.indexOf("", "") + 2080;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ClassResolver.resolve(classKey, classOffset,
                            37 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("", int.class);
                    ClassResolver.cache.put(-475287777, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // In the subtracting branch an odd length decodes the last character alone, and
            // pairLength covers the even prefix. For example, length 7 gives pairLength 6 and the
            // pairs (0,1), (2,3) and (4,5).
            char[] output = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int i2 = decryptState + 15;
                decryptCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    pairLength = length + 10;
                    output[pairLength] = (char) (input[pairLength] << key);
                } else {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - key);
                }
            } else {
                pairLength = length;
            }
            // Pairs are handled only when at least two characters are left for them. state.index
            // steps by 2 each round.
            if (pairLength > 1) {
                int i2 = decryptState + 123;
                decryptCounter = i2 % 128;
                int i3 = i2 % 2;
                state.index = 0;
                int i4 = decryptState + 35;
                decryptCounter = i4 % 128;
                int i5 = i4 % 2;
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two equal characters are each shifted down by the key, with no table lookup.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - key);
                        output[state.index + 1] = (char) (state.second - key);
                    } else {
                        int position;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            // For differing characters, a reflective method taking the state and
                            // width returns a position that is compared with state.secondColumn.
                            // The row and column fields of state are read after it.
                            Object method = ClassResolver.cache.get(-2104298071);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F
                                        ? 1 : maxVolume == 0.0F ? 0 : -1) + 46886),
                                        KeyEvent.normalizeMetaState(0) + 5962, 35 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ClassResolver.cache.put(-2104298071, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (position != state.secondColumn) {
                            // Same row: both columns move one step left with wrap-around. For
                            // example, with width 5, column 0 becomes 4 and column 3 becomes 2.
                            if (state.firstRow == state.secondRow) {
                                int i6 = decryptState + 43;
                                decryptCounter = i6 % 128;
                                int i7 = i6 % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        } else {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassResolver.cache.get(-1615146701);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ClassResolver.resolve((char) ((packedPosition
                                            < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5658),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3277,
                                            TextUtils.getCapsMode("", 0, 0) + 13))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ClassResolver.cache.put(-1615146701, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // The XOR covers all length characters, including an odd final one decoded outside the
            // pair loop.
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = decryptCounter + 19;
                decryptState = i3 % 128;
                int i4 = i3 % 2;
                output[i2] ^= 0x359a;
            }
            String str = new String(output);
            int i2 = decryptCounter + 109;
            decryptState = i2 % 128;
            int i3 = i2 % 2;
            // The string is returned through result[0], because the method itself returns nothing.
            result[0] = str;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves as it is, without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through unchecked. The declared
        // RuntimeException return type lets callers write "throw rethrowUnchecked(th)", so the
        // compiler treats the path as ending there.
        throw (T) thrown;
    }
}
