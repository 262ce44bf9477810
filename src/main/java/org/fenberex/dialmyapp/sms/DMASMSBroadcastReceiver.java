package org.fenberex.dialmyapp.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.ITypedCallback;

/**
 * Hands the text of the next SMS that arrives to the callback that startSMSRetriever set (the
 * verification code that the SDK's server sent); the callback is used once.
 */
public class DMASMSBroadcastReceiver extends BroadcastReceiver {
    private static ITypedCallback<String> pending;

    /** Waits for the next SMS; a later call replaces the earlier callback. */
    public static synchronized void startSMSRetriever(Context context, ITypedCallback callback) {
        pending = callback;
        BaseApplication.i("waiting for the verification SMS");
    }

    private static synchronized ITypedCallback<String> take() {
        ITypedCallback<String> callback = pending;
        pending = null;
        return callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        StringBuilder text = new StringBuilder();
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages != null) {
            for (SmsMessage message : messages) {
                if (message != null && message.getMessageBody() != null) {
                    text.append(message.getMessageBody());
                }
            }
        }
        ITypedCallback<String> callback = take();
        if (callback != null) {
            callback.onSucceed(text.toString());
        }
    }
}
