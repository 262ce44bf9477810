/*
 * Connects JS to DmaVerificationBySmsProvider for phone verification with a one-time code sent by
 * SMS. Each action stores its callback context and starts work in the provider. The provider
 * reports back through one callback object built in initialize, which turns each event into a
 * success or an error on the stored context. Every action returns ASYNC, so execute sends nothing
 * itself. Results come only from those callbacks, except for the clear action, which answers at
 * once.
 */
package org.fenberex.dialmyapp.webview;

import android.text.TextUtils;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.sms.DmaVerificationBySmsProvider;

public class VerificationSmsPlugin extends SubscribePlugin {
    private final static String TAG = "SmsVerification";

    protected CallbackContext callbackContext;
    protected BaseApplication application;

    /**
     * Built once in initialize and passed to the provider on each requestOtp; it reads
     * callbackContext when an event fires, not when it was built.
     */
    private DmaVerificationBySmsProvider.OnVerificationCallbackClass verificationCallback;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        application = InjectingRef.getApplicationInstance(webView.getContext());
        application.inject(this);

        // Every event goes to the context of the most recent action but a clear. A plain success or
        // error finishes that context, so later events reach JS only after another action replaces
        // it.
        verificationCallback = new DmaVerificationBySmsProvider.OnVerificationCallbackClass() {
            @Override
            public void onVerified(String phoneNumber) {
                Log.d(TAG, "onVerificationCompleted: " + phoneNumber);
                if (callbackContext != null) {
                    // The number is sent as a plain string.
                    callbackContext.success(phoneNumber);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Log.d(TAG, "onVerificationFailed: " + errorMsg);
                if (callbackContext != null) {
                    callbackContext.error(buildErrorJson(errorCode, errorMsg));
                }
            }

            @Override
            public void onStartWaitingSms() {
                super.onStartWaitingSms();
                Log.d(TAG, "onStartWaitingSms");
                if (callbackContext != null) {
                    // The literal "onStartWaitingSms" lets JS tell this event apart from a
                    // verified number, which also arrives as a string.
                    callbackContext.success("onStartWaitingSms");
                }
            }

            @Override
            public void onCodeReceived(String code) {
                super.onCodeReceived(code);
                Log.d(TAG, "onCodeReceived");
                if (callbackContext != null) {
                    // The code arrives as {"otp": code}.
                    callbackContext.success(buildOtpJson(code));
                }
            }
        };
    }

    private JSONObject buildOtpJson(String code) {
        JSONObject object = new JSONObject();
        try {
            // If put fails, the error is logged and an empty object is returned; buildErrorJson
            // does the same.
            object.put("otp", code);
        } catch (JSONException e) {
            Log.d(TAG, "onCodeReceived: prepareOtpJson err:"+e.getLocalizedMessage());
        }
        return object;
    }

    /**
     * Example: confirmOtp with an empty code produces {"errCode":13,"errMsg":"OTP is empty, should
     * be filled"}.
     */
    private JSONObject buildErrorJson(int errCode, String errMessage) {
        JSONObject object = new JSONObject();
        try {
            object.put("errCode", errCode);
            object.put("errMsg", errMessage);
        } catch (JSONException e) {
            Log.d(TAG, "onVerificationFailed: prepareErrorJson err:"+e.getLocalizedMessage());
        }
        return object;
    }

    @Override
    protected ResType handleAction(String action, CordovaArgs args, CallbackContext callbackContext, boolean inBackground) throws JSONException {
        Log.d(TAG, "handle: action-> "+action);
        // Replaced on every action except clearing the verified phone, so a confirmOtp context
        // receives the completion or failure that follows it.
        if (!"clearSmsVerifiedPhoneNumber".equals(action)) {
            // Unknown actions also replace the context here before WRONG is returned.
            this.callbackContext = callbackContext;
        }

        if ("requestOtp".equals(action)) {
            // optString and optBoolean give "" and false for missing arguments, so requestOtp with
            // no arguments passes an empty phone and false.
            String forcedPhone = args.optString(0);
            boolean disableSmsInput = args.optBoolean(1);
            Log.d(TAG, "ACTION_REQUEST_OTP: phone = "+forcedPhone+", doInBg = "+disableSmsInput);

            DmaVerificationBySmsProvider.getInstance().verifyPhoneNumber(application, forcedPhone, verificationCallback, disableSmsInput);
            return ResType.ASYNC;

        } else if ("confirmOtp".equals(action)) {
            String otp = args.optString(0);
            Log.d(TAG, "ACTION_CONFIRM_OTP otp.isEmpty == "+otp);
            if (TextUtils.isEmpty(otp)) {
                // This failure goes through the shared callback, so it arrives as an error on this
                // confirmOtp context.
                verificationCallback.onFailed(13, "OTP is empty, should be filled");

            } else {
                DmaVerificationBySmsProvider.getInstance().confirmOtpCode(otp);
            }
            return ResType.ASYNC;

        } else if ("clearSmsVerifiedPhoneNumber".equals(action)) {
            boolean doInBg = args.optBoolean(0);
            Log.d(TAG, "ACTION_CLEAR_VERIFIED_PHONE_NUMBER");
            // doInBg comes from the first argument and is false when that argument is absent.
            DmaVerificationBySmsProvider.clearSmsVerifiedPhoneNumber(application, doInBg);
            // The result for this action is sent here; the context of a pending verification is
            // kept.
            callbackContext.success();
            return ResType.ASYNC;

        } else if ("startWaitOtp".equals(action)){
            Log.d(TAG, "ACTION_START_WAIT_OTP");
            // Only stores the context, so the next provider events, such as onStartWaitingSms or
            // onCodeReceived, reach this call.
            return ResType.ASYNC;
        }

        // The context of an unknown action is still open, so execute's default branch returns
        // false.
        return ResType.WRONG;
    }
}
