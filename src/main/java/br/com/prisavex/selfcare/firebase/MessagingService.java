/*
 * Receives Firebase push messages. It reads optional action and actionValue strings from the data
 * payload and forwards any dma_library_data entry to FcmHandler, wrapped in a JSON object under
 * the same key. When the message has a notification part, it logs the body and builds and shows a
 * notification carrying the action values. Any exception on the way, such as malformed JSON, is
 * logged and swallowed, so one bad message does not stop the service.
 */
package br.com.prisavex.selfcare.firebase;

import android.app.Notification;

import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.fenberex.dialmyapp.messages.fcm.FcmHandler;
import org.json.JSONObject;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {
            remoteMessage.getData();
            // Both start as empty strings, so showNotification gets empty values when the payload
            // lacks either key.
            String action = "";
            String actionValue = "";


            if (!remoteMessage.getData()
                    .isEmpty()) {
                if (remoteMessage.getData()
                        .containsKey("action")) {
                    action = remoteMessage.getData()
                            .get("action");
                }

                if (remoteMessage.getData()
                        .containsKey("actionValue")) {
                    actionValue = remoteMessage.getData()
                            .get("actionValue");
                }
            }

            if (remoteMessage.getData().containsKey("dma_library_data")) {
                // The entry's value must be a JSON object string; otherwise new JSONObject throws
                // JSONException, which also skips the notification step below.
                FcmHandler.onNewMessageReceived(getApplicationContext(), new JSONObject()
                        .put("dma_library_data", new JSONObject(remoteMessage.getData().get("dma_library_data"))).toString());
            }

            // A notification is shown only when getNotification() is non-null; otherwise the action values read
            // above go unused.
            if (remoteMessage.getNotification() != null) {
                f.a.AppLog.a("FirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification()
                        .getBody());
                showNotification(remoteMessage.getNotification(), action, actionValue);
            }
        } catch (Exception e) {
            f.a.AppLog.a(e, "FirebaseMsgService");

        }
    }
    private void showNotification(RemoteMessage.Notification message, String action, String actionValue) {

        // Uses the base context both to build the notification and to post it.
        Notification notification = NotificationHelper.buildNotification(getBaseContext(), message, action, actionValue);
        NotificationHelper.showNotification(getBaseContext(), notification);
    }


}
