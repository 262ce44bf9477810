/*
 * Builds a notification whose tap and action button both lead to
 * TechnicalSolutionsContainerActivity with the issue code and "PARAM_SENT_SIGNAL". Tapping the
 * body starts that activity on a back stack with TabActivity below it. The "VER" action sends a
 * broadcast to CloseNotificationBroadcastReceiver carrying the notification id and the wrapped
 * activity Intent. The main notification channel is created before the builder uses its id.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.broadcast.CloseNotificationBroadcastReceiver;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;

public class SignalNotificationFactory {

    public static Notification createNotification(Context context, int notificationId, int codeIssue){
        String message = context.getString(R.string.technical_solutions_push_notification);

        //Creation the back stack
        TaskStackBuilder backStack = createBackStack(context, codeIssue);

        //Broadcast fired by the notification action button
        Intent signalIntent = createSignalIntent(context, codeIssue);
        Intent completeSignalIntent = createCloseIntent(context, signalIntent, notificationId);
        // notificationId doubles as the request code, so notifications with different ids get
        // separate broadcast PendingIntents; FLAG_ONE_SHOT lets each one be sent only once.
        PendingIntent pendingCompleteIntent = PendingIntent.getBroadcast(context,
                notificationId,
                completeSignalIntent,
                PendingIntent.FLAG_ONE_SHOT);

        // From Android 8 on, a notification needs an existing channel, so the channel is created
        // before the builder refers to it.
        NotificationHelper.createMainChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                NotificationHelper.CHANNEL_ID);

        // FLAG_UPDATE_CURRENT replaces the extras of any matching PendingIntent that has the same
        // request code. PRIORITY_MAX only matters before Android 8, where channel importance
        // doesn't apply.
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(message)
                .setContentText(message)
                .setContentTitle(context.getString(R.string.technical_solutions_push_notification_title))
                .setContentIntent(backStack.getPendingIntent(NotificationHelper.currentTimeCode(),
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .setPriority(Notification.PRIORITY_MAX)
                .setChannelId(NotificationHelper.CHANNEL_ID)
                .setWhen(0)
                .addAction(R.drawable.ic_menu_technical_issues_gray, "VER", pendingCompleteIntent);

        return builder.build();
    }

    @NonNull
    private static TaskStackBuilder createBackStack(Context context, int codeIssue) {
        Intent sentSignalIntent = new Intent(context, TechnicalSolutionsContainerActivity.class);
        sentSignalIntent.putExtra("PARAM_SENT_SIGNAL", "ok");
        sentSignalIntent.putExtra("PARAM_ISSUE", codeIssue);

        TaskStackBuilder backStack = TaskStackBuilder.create(context);
        Intent tabIntent = new Intent(context, TabActivity.class);
        tabIntent.putExtra("PARAM_ACTIVE_TAB", 6);

        // addParentStack adds the parents declared for TabActivity in the manifest. The tab intent
        // and then the container intent go on top, so back from the container returns to
        // TabActivity with tab 6.
        backStack.addParentStack(TabActivity.class);
        backStack.addNextIntent(tabIntent);
        backStack.addNextIntent(sentSignalIntent);
        return backStack;
    }

    /**
     * The receiver gets the activity intent as the "INTENT" extra, together with the id of the
     * notification to close.
     */
    private static Intent createCloseIntent(Context context, Intent signalIntent, int notificationId) {
        Intent closeNotificationIntent = new Intent(context, CloseNotificationBroadcastReceiver.class);
        closeNotificationIntent.putExtra("INTENT", signalIntent);
        closeNotificationIntent.putExtra("NOTIFICATION_ID", notificationId);
        return closeNotificationIntent;
    }

    /**
     * Carries the same extras as the top intent of the back stack built in createBackStack.
     */
    private static Intent createSignalIntent(Context context, int codeIssue) {
        Intent tabIntent = new Intent(context, TechnicalSolutionsContainerActivity.class);
        tabIntent.putExtra("PARAM_SENT_SIGNAL", "ok");
        tabIntent.putExtra("PARAM_ISSUE", codeIssue);
        return tabIntent;
    }

}
