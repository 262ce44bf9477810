package br.com.prisavex.selfcare.deprecated.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import org.greenrobot.eventbus.EventBus;

import br.com.prisavex.selfcare.deprecated.holder.TextWrapper;

/**
 * Hands the text of each incoming SMS to the phone verification screen, as a TextWrapper event.
 */
public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                text.append(message.getMessageBody());
            }
        }
        EventBus.getDefault().post(new TextWrapper(text.toString()));
    }
}
