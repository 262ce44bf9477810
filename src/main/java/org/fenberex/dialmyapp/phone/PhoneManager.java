package org.fenberex.dialmyapp.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

import org.fenberex.dialmyapp.app.Subsystem;

import internal.PhoneNumberCandidates;

/**
 * The user's own phone number as the SDK knows it (verified by SMS, set by the user, from the
 * referrer, detected) and the phone actions that the SDK's pages ask for (call, answer, end, SMS).
 */
public class PhoneManager extends Subsystem {
    public static final String SMS_VERIFIED_NUMBER_KEY = "DMA_SMS_VERIFIED_NUMBER";
    public static final String SMS_VERIFIED_SIGNATURE_KEY = "DMA_SMS_VERIFIED_SIGNATURE";
    public static final String SMS_VERIFIED_TOKEN_KEY = "DMA_SMS_VERIFIED_TOKEN";
    public static final String CUSTOM_NUMBER_KEY = "DMA_CUSTOM_PHONE_NUMBER";
    public static final String REFERRER_NUMBER_KEY = "DMA_REFERRER_PHONE_NUMBER";
    public static final String LAST_CALL_SERVICE_KEY = "DMA_LAST_CALL_SERVICE";
    public static final String LAST_CALL_ID_KEY = "DMA_LAST_CALL_ID";
    /** The extra of ACTION_UPDATE_PN that holds the new number. */
    public static final String EXTRA_PHONE_NUMBER = "phoneNumber";

    /** The number that the user last tapped to call on an SDK page. */
    public final AtomicReference<String> identifyUserClickOnCall = new AtomicReference<>();

    public PhoneManager(Context context) {
        super(context, "PhoneManager");
    }

    public void setSmsVerifiedNumber(String phoneNumber, String signature, String token) {
        preferences.putString(SMS_VERIFIED_NUMBER_KEY, phoneNumber);
        preferences.putString(SMS_VERIFIED_SIGNATURE_KEY, signature);
        preferences.putString(SMS_VERIFIED_TOKEN_KEY, token);
    }

    public String getSmsVerifiedNumber() {
        return preferences.getString(SMS_VERIFIED_NUMBER_KEY, "");
    }

    /** Forgets the SMS-verified number; forcePhoneUpdate: the number is detected and reported again. */
    public void clearSmsVerifiedNumber(boolean forcePhoneUpdate) {
        preferences.remove(SMS_VERIFIED_NUMBER_KEY);
        preferences.remove(SMS_VERIFIED_SIGNATURE_KEY);
        preferences.remove(SMS_VERIFIED_TOKEN_KEY);
        if (forcePhoneUpdate) {
            application.get(PhoneNumberDetectionManager.class).forceUpdate(true);
        }
    }

    public void setCustomPhoneNumber(String phoneNumber) {
        preferences.putString(CUSTOM_NUMBER_KEY, phoneNumber);
        application.get(PhoneNumberDetectionManager.class).setCustomPhoneNumber(phoneNumber);
    }

    /** The number the user set ("original": as typed; the first one wins when both are given). */
    public void updatePhoneNumber(String phoneNumber, String originalPhoneNumber) {
        String number = !TextUtils.isEmpty(phoneNumber) ? phoneNumber : originalPhoneNumber;
        if (!TextUtils.isEmpty(number)) {
            setCustomPhoneNumber(number);
        }
    }

    /** ACTION_UPDATE_PN: the number in EXTRA_PHONE_NUMBER. */
    public void updatePhoneNumber(Intent intent) {
        updatePhoneNumber(intent.getStringExtra(EXTRA_PHONE_NUMBER), null);
    }

    /** The referrer's number ("pn"), kept unless the user's number is known; "ph" is its hash, kept with it. */
    public void applyReferrerData(String phoneNumber, String phoneHash) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            preferences.putString(REFERRER_NUMBER_KEY, phoneNumber);
            preferences.putString(REFERRER_NUMBER_KEY + "_hash", phoneHash);
        }
    }

    /** The own number: verified by SMS, else set by the user, else detected, else from the referrer ("" when none). */
    public String getOwnNumber() {
        String number = getSmsVerifiedNumber();
        if (TextUtils.isEmpty(number)) {
            number = preferences.getString(CUSTOM_NUMBER_KEY, "");
        }
        if (TextUtils.isEmpty(number)) {
            number = application.get(PhoneNumberDetectionManager.class).getOwnPhoneNumber();
        }
        if (TextUtils.isEmpty(number)) {
            number = preferences.getString(REFERRER_NUMBER_KEY, "");
        }
        return number != null ? number : "";
    }

    public String getPhoneNumber() {
        return getOwnNumber();
    }

    /** Every number that may be the user's, the likeliest first; withReferrer: the referrer's too. */
    public PhoneNumberCandidates getNumberCandidates(boolean withReferrer) {
        PhoneNumberCandidates candidates = new PhoneNumberCandidates();
        candidates.add(getSmsVerifiedNumber());
        candidates.add(preferences.getString(CUSTOM_NUMBER_KEY, ""));
        candidates.add(application.get(PhoneNumberDetectionManager.class).getOwnPhoneNumber());
        if (withReferrer) {
            candidates.add(preferences.getString(REFERRER_NUMBER_KEY, ""));
        }
        return candidates;
    }

    /** The call that an SDK page started (its service and id). */
    public void storePhoneNumber(String callService, String callId) {
        preferences.putString(LAST_CALL_SERVICE_KEY, callService);
        preferences.putString(LAST_CALL_ID_KEY, callId);
    }

    /** Calls the number (speaker, recording and recall count are the page's wishes; the dialer decides). */
    public void callNumber(String number, boolean menu, boolean startSpeaker, boolean startRecording, int recallReceivedCount) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
        startActivity(intent);
    }

    @SuppressLint("MissingPermission")
    public void answerCall() {
        TelecomManager telecomManager = (TelecomManager) application.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager != null) {
            telecomManager.acceptRingingCall();
        }
    }

    @SuppressLint("MissingPermission")
    public void endCall() {
        TelecomManager telecomManager = (TelecomManager) application.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager != null) {
            telecomManager.endCall();
        }
    }

    public void sendSms(String message, String number) {
        SmsManager.getDefault().sendTextMessage(number, null, message, null, null);
    }
}
