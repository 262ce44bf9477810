package br.com.prisavex.selfcare.firebase;

import android.app.Notification;

import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.d_2;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void a(d_2 remoteMessage) {

        // Any exception while reading the message or showing the notification is logged and
        // swallowed, so none escapes this callback.
        try {
            remoteMessage.a();
            // Both stay empty strings when the payload is empty or lacks the key, and are passed
            // on that way.
            String action = "";
            String actionValue = "";


            if (!remoteMessage.a()
                    .isEmpty()) {
                if (remoteMessage.a()
                        .containsKey("action")) {
                    action = remoteMessage.a()
                            .get("action");
                }

                if (remoteMessage.a()
                        .containsKey("actionValue")) {
                    actionValue = remoteMessage.a()
                            .get("actionValue");
                }
            }

            // A notification is shown only when b() is non-null; otherwise the action values read
            // above go unused.
            if (remoteMessage.b() != null) {
                f.a.a_2.a("FirebaseMsgService", "Message Notification Body: " + remoteMessage.b()
                        .b());
                showNotification(remoteMessage.b(), action, actionValue);
            }
        } catch (Exception e) {
            f.a.a_2.a(e, "FirebaseMsgService");

        }
    }
    private void showNotification(d_2.a_2 message, String action, String actionValue) {

        Notification notification = NotificationHelper.buildNotification(getBaseContext(), message, action, actionValue);
        NotificationHelper.showNotification(getBaseContext(), notification);
    }


}
